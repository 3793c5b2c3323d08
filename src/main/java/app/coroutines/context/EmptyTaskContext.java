/*
 * The context with no elements: one shared instance whose lookup returns null for every key.
 */
package app.coroutines.context;

public final class EmptyTaskContext implements TaskContext {
    public static final EmptyTaskContext INSTANCE = new EmptyTaskContext();

    private EmptyTaskContext() {
    }

    @Override
    public TaskContextElement get(TaskContextKey key) {
        return null;
    }

    @Override
    public String toString() {
        return "EmptyTaskContext";
    }
}
