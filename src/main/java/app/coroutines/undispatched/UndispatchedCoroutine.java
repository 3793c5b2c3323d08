/*
 * Passes results to its delegate. When a caller's thread context was saved through
 * saveThreadContext, it restores that context right after the delegate resumes and marks itself
 * restored. clearThreadContext drops any saved state and reports whether the caller must still
 * restore, so the restore is done by either the task or the caller, not both.
 */
package app.coroutines.undispatched;

import app.coroutines.context.TaskContext;
import app.coroutines.context.TaskContinuation;
import app.util.ThreadContextHelper;

/**
 * A task started on the caller's thread. When it completes while a caller's thread state is
 * saved in it, it restores that state itself.
 */
public final class UndispatchedCoroutine implements TaskContinuation {
    public final TaskContinuation delegate;
    private TaskContext savedContext;
    private Object savedState;
    private boolean restored;

    public UndispatchedCoroutine(TaskContinuation delegate) {
        this.delegate = delegate;
    }

    void saveThreadContext(TaskContext context, Object oldState) {
        savedContext = context;
        savedState = oldState;
        restored = false;
    }

    /** True when the caller is still to restore its thread state (this task has not done it). */
    public boolean clearThreadContext() {
        // If resumeWith already restored, this returns false and the caller skips its own restore;
        // otherwise the saved state is dropped here so that a later resume does not restore it.
        boolean alreadyRestored = restored;
        savedContext = null;
        savedState = null;
        restored = false;
        return !alreadyRestored;
    }

    @Override
    public TaskContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // The delegate runs first, so the restore comes after the delegate's work on this thread.
        delegate.resumeWith(result);
        if (savedContext != null) {
            ThreadContextHelper.restoreThreadContext(savedContext, savedState);
            savedContext = null;
            savedState = null;
            restored = true;
        }
    }
}
