// Stand-in for an ad-settings target descriptor (type only).
package target;

public class AdTarget {
}
