/*
 * Keeps the state of ZippingEmitter.emit across a suspension: a collector, a previous value, a
 * Job, a Transform and the resumed value. On resume it stores the value, sets label's sign bit and
 * calls emit again with null and this continuation.
 */
package app.flow.continuations;

import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * Continuation for {@link ZippingEmitter#emit}.
 */
public final class ZipContinuation extends ContinuationImpl {
    public final ZippingEmitter owner;
    public int label;
    public Object value;
    public Collector collector;
    public ZippingEmitter current;
    public Object previous;
    public Job state;
    public Transform transform;

    public ZipContinuation(ZippingEmitter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Only the sign bit is added. For example, label 3 becomes Integer.MIN_VALUE + 3 and its
        // lower bits are kept.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
