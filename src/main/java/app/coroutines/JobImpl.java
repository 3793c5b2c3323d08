package app.coroutines;

import app.coroutines.context.TaskContextElement;
import app.coroutines.context.TaskContextKey;
import app.coroutines.keys.ContextKeys;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A job in a task context; cancelling it cancels its children.
 */
public final class JobImpl implements TaskContextElement {
    public final List<JobImpl> children = new ArrayList<>();
    public CancellationException cancellationCause;

    public JobImpl(JobImpl parent) {
        if (parent != null) {
            parent.children.add(this);
        }
    }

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
        for (JobImpl child : children) {
            child.cancel(cancellationCause);
        }
    }
}
