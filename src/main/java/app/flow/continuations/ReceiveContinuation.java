package app.flow.continuations;

import oc.r_2;

/** Continuation for {@link j8.b_2#i}. */
public final class ReceiveContinuation extends jc.c_2 {
    public r_2 scope;
    public StopCollector stopCollector;
    public int label;
    public Object value;

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        // j8.b_2.i is static, so it is re-entered directly with this continuation and a flagged
        // label.
        return j8.b_2.i(null, this);
    }

    protected ReceiveContinuation() {
        super(null);
    }
}
