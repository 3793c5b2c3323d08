/*
 * Emits a list in order to a collector and suspends whenever the collector does. The
 * continuation's label holds the next index; a negative label marks a resume, and clearing the
 * sign bit recovers the index.
 */
package app.flow.continuations;

import java.util.List;

import results.NoResult;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * A flow of fixed values, emitted in order.
 */
public final class CollectingEmitter implements Emitter {
    public final List<Object> values;

    public CollectingEmitter(List<Object> values) {
        this.values = values;
    }

    @Override
    public Object emit(Collector collector, Continuation completion) {
        CollectContinuation cont;
        if (completion instanceof CollectContinuation && ((CollectContinuation) completion).label < 0) {
            // Resumed after a collector suspended: go on with the next value.
            cont = (CollectContinuation) completion;
            // Clearing the sign bit keeps the index: a label of 2 with the sign bit set becomes 2
            // again, so the third value goes next.
            cont.label &= Integer.MAX_VALUE;
            if (cont.result instanceof kotlin.Result.Failure) {
                throw new RuntimeException(((kotlin.Result.Failure) cont.result).exception);
            }
        } else {
            cont = new CollectContinuation(this, completion);
            cont.target = this;
            cont.collector = collector;
        }
        // label is the index of the next value.
        while (cont.label < values.size()) {
            // The index advances before collect is called, so a resume never sends the value that
            // suspended a second time.
            Object value = values.get(cont.label++);
            if (cont.collector.collect(value, cont) == ContinuationImpl.SUSPENDED) {
                return ContinuationImpl.SUSPENDED;
            }
        }
        return NoResult.INSTANCE;
    }
}
