/*
 * A waiting caller: its context, and the one entry point that passes it a result.
 */
package app.coroutines.context;

/**
 * Resumed with the result of the call it waits for.
 */
public interface TaskContinuation {
    TaskContext getContext();

    void resumeWith(Object result);
}
