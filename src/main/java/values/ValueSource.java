package values;

/**
 * A source of a value that tells its listeners.
 */
public interface ValueSource {
}
