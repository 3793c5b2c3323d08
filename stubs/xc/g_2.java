// Stand-in for kotlinx.coroutines.CancellableContinuation: resumed once with a result, or cancelled.
package xc;

import java.util.concurrent.CancellationException;

public class g_2 implements hc.f_2 {
    public final hc.f_2 delegate;
    public boolean resumed;
    public boolean cancelled;
    public Object result;

    public g_2(hc.f_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getContext() {
        return delegate == null ? null : delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // Only the first resume counts, as with a real cancellable continuation.
        if (resumed) {
            return;
        }
        resumed = true;
        this.result = result;
        if (delegate != null) {
            delegate.resumeWith(result);
        }
    }

    /** cancel(cause): resumes with a CancellationException failure unless already resumed. */
    public boolean d(Throwable cause) {
        if (resumed) {
            return false;
        }
        cancelled = true;
        resumeWith(bb.g_2.h(cause != null ? cause : new CancellationException("Continuation was cancelled")));
        return true;
    }
}
