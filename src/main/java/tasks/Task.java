/*
 * In SimpleTask, isSuccessful is false both while the task is pending and after it fails.
 */
package tasks;

/**
 * The result of an asynchronous operation.
 */
public interface Task {
    boolean isSuccessful();

    Object getResult();
}
