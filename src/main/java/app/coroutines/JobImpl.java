/*
 * A task-context element stored under the shared JOB key, so a lookup of that key in it returns
 * the job. The first cancel wins: a later cancel keeps the first cause, and isCancelled stays true
 * from the first call on.
 */
package app.coroutines;

import app.coroutines.context.TaskContextElement;
import app.coroutines.context.TaskContextKey;
import app.coroutines.keys.ContextKeys;

import java.util.concurrent.CancellationException;

/**
 * A job in a task context, cancelled once with its cause.
 */
public final class JobImpl implements TaskContextElement {
    public CancellationException cancellationCause;

    @Override
    public TaskContextKey getKey() {
        return ContextKeys.JOB;
    }

    public boolean isCancelled() {
        return cancellationCause != null;
    }

    /** Cancels once; a null cause becomes a default CancellationException. */
    public void cancel(CancellationException cause) {
        if (cancellationCause != null) {
            return;
        }
        cancellationCause = cause != null ? cause : new CancellationException("Job was cancelled");
    }
}
