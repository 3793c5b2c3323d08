package app.flow.continuations;

/**
 * Continuation for {@link MappingCollector#collect}.
 */
public final class MapContinuation extends jc.c_2 {
    public final MappingCollector owner;
    public int label;
    public MappingCollector current;
    public Object state;
    public Object value;

    public MapContinuation(MappingCollector owner, hc.f_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The sign bit marks a resume, so collect picks up this continuation's saved state.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
