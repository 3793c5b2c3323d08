/*
 * The private constructor keeps INSTANCE the only value, so callers may compare by identity.
 */
package results;

/**
 * The single "no result" value (Kotlin's Unit).
 */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
