/*
 * An element answers a lookup only for its own key, using that key's equals, and returns null for
 * any other key.
 */
package app.coroutines.context;

/**
 * One element of a context; on its own it is a context holding just itself.
 */
public interface TaskContextElement extends TaskContext {
    TaskContextKey getKey();

    @Override
    default TaskContextElement get(TaskContextKey key) {
        return getKey().equals(key) ? this : null;
    }
}
