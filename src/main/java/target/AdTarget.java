package target;

/** An ad-settings target descriptor (type only). */
public class AdTarget {
}
