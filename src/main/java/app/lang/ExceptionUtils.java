/*
 * Wraps Throwable.addSuppressed, which throws IllegalArgumentException when an exception would
 * suppress itself.
 */
package app.lang;

public final class ExceptionUtils {
    /** Adds the suppressed exception unless it is the target itself. */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        if (target != suppressed) {
            target.addSuppressed(suppressed);
        }
    }
}
