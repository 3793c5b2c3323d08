/*
 * One-shot result holder: the first complete or completeExceptionally wins, and later calls return
 * false. Handlers registered before then are kept and run by the completing thread; those
 * registered after run at once on the registering thread. Each handler receives the failure, or
 * null on success. getCompleted returns the value or rethrows the failure.
 */
package coroutines;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * A value computed later; completion handlers get the failure, or null on success.
 */
public final class DeferredValue {
    private boolean done;
    private Object value;
    private Throwable failure;
    private final List<UnaryFunction> handlers = new ArrayList<>();

    public boolean complete(Object value) {
        return settle(value, null);
    }

    /**
     * A null failure settles as a success with a null value.
     */
    public boolean completeExceptionally(Throwable failure) {
        return settle(null, failure);
    }

    private boolean settle(Object value, Throwable failure) {
        List<UnaryFunction> toCall;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            // The handlers are copied and cleared under the lock but run after it, so no handler
            // runs while the monitor is held and none runs twice.
            toCall = new ArrayList<>(handlers);
            handlers.clear();
        }
        // Handlers run in registration order. One that throws stops the rest and the caller sees
        // the exception, though the result stays settled.
        for (UnaryFunction handler : toCall) {
            handler.invoke(failure);
        }
        return true;
    }

    /** Runs the handler on completion, or at once when already complete. */
    public void invokeOnCompletion(UnaryFunction handler) {
        synchronized (this) {
            if (!done) {
                // done is checked and the handler stored in one locked step, so a handler cannot
                // slip in between settling and the copy and be missed.
                handlers.add(handler);
                return;
            }
        }
        handler.invoke(failure);
    }

    public synchronized Object getCompleted() {
        if (!done) {
            throw new IllegalStateException("This job has not completed yet");
        }
        // Runtime exceptions are rethrown as they are; checked exceptions and errors are wrapped
        // in IllegalStateException.
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure != null) {
            throw new IllegalStateException(failure);
        }
        return value;
    }
}
