package app.flow.continuations;

import xc.y0_2;

/**
 * Continuation for {@link ZippingEmitter#emit}.
 */
public final class ZipContinuation extends jc.c_2 {
    public final ZippingEmitter owner;
    public int label;
    public Object value;
    public Collector collector;
    public ZippingEmitter current;
    public Object previous;
    public y0_2 state;
    public Transform transform;

    public ZipContinuation(ZippingEmitter owner, hc.f_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit marks a resume, so emit reuses this continuation with its saved collector,
        // previous value and state.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
