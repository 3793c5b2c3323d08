package app.flow.continuations;

import kotlin.coroutines.Continuation;

/**
 * Receives values emitted by an {@link Emitter}.
 */
public interface Collector {
    /**
     * Called per value; completion is resumed if collecting suspends.
     */
    Object collect(Object value, Continuation completion);
}
