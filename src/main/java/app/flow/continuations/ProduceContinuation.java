/*
 * Keeps the state of Producer.collect across a suspension, holding the resumed result and a
 * Producer. On resume it stores the result, sets label's sign bit and calls collect again with
 * null and this continuation.
 */
package app.flow.continuations;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * Continuation for {@link Producer#collect}.
 */
public final class ProduceContinuation extends ContinuationImpl {
    public final Producer producer;
    public int label;
    public Producer current;
    public Object result;

    public ProduceContinuation(Producer producer, Continuation completion) {
        super(completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return producer.collect(null, this);
    }
}
