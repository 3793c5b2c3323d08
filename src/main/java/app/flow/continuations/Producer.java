/*
 * Runs its upstream once per collect call and appends every emitted item to the channel list.
 * collect never clears that list, so repeated collects add up.
 */
package app.flow.continuations;

import java.util.ArrayList;
import java.util.List;

import results.NoResult;
import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl;

/**
 * Collects its upstream flow into its channel.
 */
public final class Producer {
    public final Emitter upstream;
    public final List<Object> channel = new ArrayList<>();

    public Producer(Emitter upstream) {
        this.upstream = upstream;
    }

    /** The value is not used; the whole upstream is collected. */
    public Object collect(Object value, Continuation completion) {
        // A negative label marks a resume after the upstream suspended: the label is reset, a
        // failed result is rethrown wrapped in a RuntimeException, and nothing is collected again.
        if (completion instanceof ProduceContinuation && ((ProduceContinuation) completion).label < 0) {
            // Resumed once the upstream finished.
            ProduceContinuation cont = (ProduceContinuation) completion;
            cont.label = 0;
            if (cont.result instanceof kotlin.Result.Failure) {
                throw new RuntimeException(((kotlin.Result.Failure) cont.result).exception);
            }
            return NoResult.INSTANCE;
        }
        ProduceContinuation cont = new ProduceContinuation(this, completion);
        cont.label = 1;
        cont.current = this;
        // The inner collector never suspends, so items are appended in the order they are emitted.
        Collector toChannel = (item, itemCompletion) -> {
            channel.add(item);
            return NoResult.INSTANCE;
        };
        if (upstream.emit(toChannel, cont) == ContinuationImpl.SUSPENDED) {
            return ContinuationImpl.SUSPENDED;
        }
        return NoResult.INSTANCE;
    }
}
