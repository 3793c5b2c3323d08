package app.flow.continuations;

import kotlin.jvm.internal.Ref;
import coroutines.ContinuationImpl;
import kotlinx.coroutines.flow.FlowKt;

/** Continuation for {@link FlowKt#first}. */
public final class ReceiveContinuation extends ContinuationImpl {
    public Ref.ObjectRef scope;
    public StopCollector stopCollector;
    public int label;
    public Object value;

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        // FlowKt.first is static, so it is re-entered directly with this continuation and a flagged
        // label.
        return FlowKt.first(null, this);
    }

    protected ReceiveContinuation() {
        super(null);
    }
}
