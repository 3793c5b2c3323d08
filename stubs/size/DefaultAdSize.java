// Stand-in for the default ad unit size descriptor, a size.AdSize (type only).
package size;

public class DefaultAdSize extends AdSize {
}
