/*
 * Each source owns one new task; only the first setResult or setException settles it, and later
 * calls are ignored.
 */
package tasks;

/**
 * Completes its task from the producer side.
 */
public final class TaskSource {
    public final SimpleTask task = new SimpleTask();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
