// Stand-in for Play services tasks' Task: an asynchronous result that completes once, then runs its listeners.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task {
    private boolean canceled;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    /** Complete, not canceled, no exception. */
    public synchronized boolean isSuccessful() {
        return complete && !canceled && exception == null;
    }

    public synchronized boolean isCanceled() {
        return canceled;
    }

    /** The failure, or null. */
    public synchronized Exception getException() {
        return exception;
    }

    /** The result of a successful task. */
    public synchronized Object getResult() {
        // This returns whatever is stored, in any state: null before completion and null on
        // failure. The Play services Task.getResult throws instead: IllegalStateException while
        // the task is incomplete and RuntimeExecutionException when it failed.
        return result;
    }

    /** Told on the main thread, also when the task is already complete. */
    public Task addOnCompleteListener(OnCompleteListener listener) {
        whenComplete(TaskExecutors.MAIN_THREAD, () -> listener.onComplete(this));
        return this;
    }

    /** Told the result through the executor if the task succeeds. */
    public Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess(getResult());
            }
        });
        return this;
    }

    /** Runs the continuation on the result and follows the task it returns. */
    public Task onSuccessTask(z3.m_2 continuation) {
        Task next = new Task();
        addOnCompleteListener(task -> {
            if (isSuccessful()) {
                continuation.then(getResult()).addOnCompleteListener(inner -> next.copyFrom(inner));
            } else {
                next.copyFrom(this);
            }
        });
        return next;
    }

    /**
     * A second completion here is dropped and returns false, whereas
     * TaskCompletionSource.setResult in Play services throws IllegalStateException when the task
     * is already complete.
     */
    public boolean setResult(Object value) {
        return complete(value, null, false);
    }

    public boolean setException(Exception e) {
        return complete(null, e, false);
    }

    private void copyFrom(Task other) {
        complete(other.getResult(), other.getException(), other.isCanceled());
    }

    private boolean complete(Object value, Exception e, boolean canceled) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            this.canceled = canceled;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable listener) {
        Runnable dispatch = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }
}
