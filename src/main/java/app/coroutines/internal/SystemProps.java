/*
 * The processor count is read once when the class loads and is kept in a static field that is not
 * final.
 */
package app.coroutines.internal;

public final class SystemProps {
    public static int processorCount = Runtime.getRuntime().availableProcessors();
}
