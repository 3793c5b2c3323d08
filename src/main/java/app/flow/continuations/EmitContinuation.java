/*
 * Keeps the state of x_2.a across a suspension, holding the resumed result and a FlowCollector. On
 * resume it stores the result, flags label and calls a again with null and this continuation.
 */
package app.flow.continuations;

import u0.x_2;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * Continuation for {@link x_2#a}.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final x_2 owner;
    public int label;
    public Object result;
    public kotlinx.coroutines.flow.FlowCollector state;

    public EmitContinuation(x_2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so label 2 becomes Integer.MIN_VALUE + 2.
        label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
