/*
 * Keeps the state of CollectingEmitter.emit across a suspension: the resumed result, an emitter
 * and a collector. On resume it stores the result, flags label and calls emit again with null and
 * this continuation.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * Continuation for {@link CollectingEmitter#emit}.
 */
public final class CollectContinuation extends ContinuationImpl {
    public final CollectingEmitter owner;
    public int label;
    public Object result;
    public CollectingEmitter target;
    public Collector collector;

    public CollectContinuation(CollectingEmitter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added and the lower bits are kept. For example, label 1 becomes
        // Integer.MIN_VALUE + 1.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
