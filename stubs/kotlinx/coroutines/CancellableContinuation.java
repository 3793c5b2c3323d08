// Stand-in for kotlinx.coroutines.CancellableContinuation: resumed once with a result, or cancelled.
package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class CancellableContinuation implements Continuation {
    public final Continuation delegate;
    public boolean resumed;
    public boolean cancelled;
    public Object result;

    public CancellableContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate == null ? null : delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Only the first resume counts, as with a real cancellable continuation.
        if (resumed) {
            // A later resume is dropped silently here; in kotlinx a second resume throws
            // IllegalStateException unless the continuation was cancelled first.
            return;
        }
        resumed = true;
        this.result = result;
        if (delegate != null) {
            delegate.resumeWith(result);
        }
    }

    /** cancel(cause): resumes with a CancellationException failure unless already resumed. */
    public boolean cancel(Throwable cause) {
        if (resumed) {
            return false;
        }
        cancelled = true;
        resumeWith(kotlin.ResultKt.createFailure(cause != null ? cause : new CancellationException("Continuation was cancelled")));
        return true;
    }
}
