/*
 * The name is used only by toString; two keys with the same name are still different keys.
 */
package app.coroutines.context;

/**
 * Key of a context element; keys are compared by identity.
 */
public final class TaskContextKey {
    public final String name;

    public TaskContextKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
