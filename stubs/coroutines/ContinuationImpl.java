// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (kotlin-stdlib has that name; the real one
// needs a completion, and the app's continuations start with none): runs the state machine and hands its outcome on.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class ContinuationImpl implements Continuation {
    /** The COROUTINE_SUSPENDED marker: a call returns it when it will resume its continuation later. */
    public static final Object SUSPENDED = new Object();
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        // With no completion the context is null here, while kotlin-stdlib's ContinuationImpl
        // throws when it has neither a context nor a completion to take one from.
        return completion == null ? null : completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == SUSPENDED) {
                return;
            }
        } catch (Throwable t) {
            outcome = kotlin.ResultKt.createFailure(t);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
