/*
 * Collects both sources fully into lists, pairs them by index through the transform, then emits
 * the results to the collector and suspends when it does. The paired list is kept in the
 * continuation's previous field and the label counts how many were sent, so a resume continues
 * from there without collecting the sources again.
 */
package app.flow.continuations;

import java.util.ArrayList;
import java.util.List;

import results.NoResult;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * Pairs the values of two flows in order and emits the transform of each pair; it stops with the
 * shorter flow.
 */
public final class ZippingEmitter implements Emitter {
    public final Emitter first;
    public final Emitter second;
    public final Transform transform;

    public ZippingEmitter(Emitter first, Emitter second, Transform transform) {
        this.first = first;
        this.second = second;
        this.transform = transform;
    }

    @Override
    public Object emit(Collector collector, Continuation completion) {
        ZipContinuation cont;
        if (completion instanceof ZipContinuation && ((ZipContinuation) completion).label < 0) {
            cont = (ZipContinuation) completion;
            // A negative label marks a resume; clearing the sign bit recovers the next index.
            cont.label &= Integer.MAX_VALUE;
            if (cont.value instanceof kotlin.Result.Failure) {
                throw new RuntimeException(((kotlin.Result.Failure) cont.value).exception);
            }
        } else {
            cont = new ZipContinuation(this, completion);
            cont.current = this;
            cont.collector = collector;
            cont.transform = transform;
            // Both sources are drained before anything is emitted, so each source must end before
            // any value is emitted.
            List<Object> firstValues = valuesOf(first, completion);
            List<Object> secondValues = valuesOf(second, completion);
            List<Object> zipped = new ArrayList<>();
            // With sources of 3 and 5 values, only indices 0 to 2 are paired, and the last two
            // values of the second source are dropped.
            for (int i = 0; i < Math.min(firstValues.size(), secondValues.size()); i++) {
                zipped.add(transform.apply(firstValues.get(i), secondValues.get(i)));
            }
            cont.previous = zipped;
        }
        // label is the index of the next zipped value.
        List<Object> zipped = (List<Object>) cont.previous;
        while (cont.label < zipped.size()) {
            // The index moves on before collect is called, so a resume does not send the value
            // that suspended a second time.
            if (cont.collector.collect(zipped.get(cont.label++), cont) == ContinuationImpl.SUSPENDED) {
                return ContinuationImpl.SUSPENDED;
            }
        }
        return NoResult.INSTANCE;
    }

    private static List<Object> valuesOf(Emitter source, Continuation completion) {
        List<Object> values = new ArrayList<>();
        source.emit((item, itemCompletion) -> {
            values.add(item);
            return NoResult.INSTANCE;
        }, completion);
        return values;
    }
}
