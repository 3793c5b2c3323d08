package app.flow.continuations;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;

/**
 * Stores the received value in the given holder and aborts the collection.
 */
public final class StopCollector implements Collector {
    public final Ref.ObjectRef continuation;

    public StopCollector(Ref.ObjectRef continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object collect(Object value, Continuation completion) {
        // The value is stored before the throw, so it survives the aborted collection.
        continuation.element = value;
        // Carries this collector so the abort can be matched to it.
        throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
    }
}
