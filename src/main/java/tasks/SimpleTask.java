/*
 * State changes only under the monitor. complete settles the task once and takes over the snapshot
 * of waiting listeners, while addOnCompleteListener either queues a listener or, once settled,
 * calls it directly, so each listener runs exactly once.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * A task completed once, with a result or an exception, by its {@link TaskSource}.
 */
public final class SimpleTask implements Task {
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        // A failed task rethrows its exception wrapped in a RuntimeException, so check
        // isSuccessful first.
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    /** Called at once when the task is already complete, otherwise when it completes. */
    public SimpleTask addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        // Called outside the lock, on the thread that adds the listener.
        listener.onRequestResult(this);
        return this;
    }

    /** Settles the task; false when it was already complete. */
    boolean complete(Object result, Exception exception) {
        List<OnCompleteListener> toCall;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            // The copy lets listeners run after the monitor is released, so a listener that calls
            // back into the task or blocks does not hold the lock against other threads.
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : toCall) {
            listener.onRequestResult(this);
        }
        return true;
    }
}
