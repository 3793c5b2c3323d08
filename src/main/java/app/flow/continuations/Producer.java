package app.flow.continuations;

import java.util.ArrayList;
import java.util.List;

import results.NoResult;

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
    public Object collect(Object value, hc.f_2 completion) {
        if (completion instanceof ProduceContinuation && ((ProduceContinuation) completion).label < 0) {
            // Resumed once the upstream finished.
            ProduceContinuation cont = (ProduceContinuation) completion;
            cont.label = 0;
            if (cont.result instanceof bb.g_2) {
                throw new RuntimeException(((bb.g_2) cont.result).exception);
            }
            return NoResult.INSTANCE;
        }
        ProduceContinuation cont = new ProduceContinuation(this, completion);
        cont.label = 1;
        cont.current = this;
        Collector toChannel = (item, itemCompletion) -> {
            channel.add(item);
            return NoResult.INSTANCE;
        };
        if (upstream.emit(toChannel, cont) == jc.c_2.SUSPENDED) {
            return jc.c_2.SUSPENDED;
        }
        return NoResult.INSTANCE;
    }
}
