/*
 * The task passed in may have failed, so check isSuccessful before reading getResult.
 */
package tasks;

/**
 * Runs after a task completes; its return value is the continuation's outcome.
 */
public interface TaskContinuation {
    Object removeEntry(Task task);
}
