package app.flow.continuations;

import kotlin.jvm.internal.Ref;
import coroutines.ContinuationImpl;
import kotlinx.coroutines.flow.FlowKt;

/** Continuation for {@link FlowKt#collect}. */
public final class LaunchContinuation extends ContinuationImpl {
    public Ref.ObjectRef scope;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // FlowKt.collect is static, so it is re-entered directly with this continuation and a flagged
        // label.
        return FlowKt.collect(this, null, null);
    }

    protected LaunchContinuation() {
        super(null);
    }
}
