package app.flow.continuations;

import oc.r_2;

/** Continuation for {@link j8.b_2#e}. */
public final class LaunchContinuation extends jc.c_2 {
    public r_2 scope;
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // j8.b_2.e is static, so it is re-entered directly with this continuation and a flagged
        // label.
        return j8.b_2.e(this, null, null);
    }

    protected LaunchContinuation() {
        super(null);
    }
}
