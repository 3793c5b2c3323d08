/*
 * Keeps the state of MappingCollector.collect across a suspension: a collector, an untyped state
 * and the resumed value. On resume it stores the value, flags label and calls collect again with
 * null and this continuation.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * Continuation for {@link MappingCollector#collect}.
 */
public final class MapContinuation extends ContinuationImpl {
    public final MappingCollector owner;
    public int label;
    public MappingCollector current;
    public Object state;
    public Object value;

    public MapContinuation(MappingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
