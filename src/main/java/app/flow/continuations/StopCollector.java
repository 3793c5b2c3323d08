package app.flow.continuations;

import oc.r_2;

/**
 * Stores the received value in the given holder and aborts the collection.
 */
public final class StopCollector implements Collector {
    public final r_2 continuation;

    public StopCollector(r_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final Object collect(Object value, hc.f_2 completion) {
        // The value is stored before the throw, so it survives the aborted collection.
        continuation.x = value;
        // Carries this collector so the abort can be matched to it.
        throw new bd.a_2(this);
    }
}
