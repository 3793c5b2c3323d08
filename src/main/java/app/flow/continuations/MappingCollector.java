/*
 * Applies the mapping to each value and hands the result downstream, passing any suspension up. On
 * a resume, shown by a negative label, it resets the label, rethrows a failed result wrapped in a
 * RuntimeException and otherwise reports completion; the mapping is not run again.
 */
package app.flow.continuations;

import functions.UnaryFunction;

import results.NoResult;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * Maps each value and passes the result on to the downstream collector.
 */
public final class MappingCollector implements Collector {
    public final Collector downstream;
    public final UnaryFunction mapping;

    public MappingCollector(Collector downstream, UnaryFunction mapping) {
        this.downstream = downstream;
        this.mapping = mapping;
    }

    @Override
    public Object collect(Object value, Continuation completion) {
        if (completion instanceof MapContinuation && ((MapContinuation) completion).label < 0) {
            // Resumed once the downstream collector finished with the mapped value.
            MapContinuation cont = (MapContinuation) completion;
            cont.label = 0;
            if (cont.value instanceof kotlin.Result.Failure) {
                throw new RuntimeException(((kotlin.Result.Failure) cont.value).exception);
            }
            return NoResult.INSTANCE;
        }
        MapContinuation cont = new MapContinuation(this, completion);
        // Label 1 marks a first entry; state keeps the unmapped input alongside the continuation.
        cont.label = 1;
        cont.current = this;
        cont.state = value;
        // The mapping runs on every first entry, before the downstream collector sees the value.
        if (downstream.collect(mapping.invoke(value), cont) == ContinuationImpl.SUSPENDED) {
            return ContinuationImpl.SUSPENDED;
        }
        return NoResult.INSTANCE;
    }
}
