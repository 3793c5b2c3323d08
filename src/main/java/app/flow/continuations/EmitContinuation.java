package app.flow.continuations;

import u0.x_2;

/**
 * Continuation for {@link x_2#a}.
 */
public final class EmitContinuation extends jc.c_2 {
    public final x_2 owner;
    public int label;
    public Object result;
    public bd.f_2 state;

    public EmitContinuation(x_2 owner, hc.f_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, and the lower bits keep the suspension point.
        label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
