package app.coroutines.context;

/**
 * The context of a task: its elements, by key.
 */
public interface TaskContext {
    /** The element stored under the key, or null. */
    TaskContextElement get(TaskContextKey key);
}
