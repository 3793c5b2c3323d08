package size;

/** An ad unit's size descriptor (type only). */
public class AdSize {
}
