// Stand-in for an ad unit's size descriptor (type only).
package size;

public class AdSize {
}
