package size;

/** The default ad unit size descriptor, a size.AdSize (type only). */
public class DefaultAdSize extends AdSize {
}
