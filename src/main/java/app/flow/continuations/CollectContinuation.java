package app.flow.continuations;

/**
 * Continuation for {@link CollectingEmitter#emit}.
 */
public final class CollectContinuation extends jc.c_2 {
    public final CollectingEmitter owner;
    public int label;
    public Object result;
    public CollectingEmitter target;
    public Collector collector;

    public CollectContinuation(CollectingEmitter owner, hc.f_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so emit reuses this continuation. The lower bits hold the
        // resume point.
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
