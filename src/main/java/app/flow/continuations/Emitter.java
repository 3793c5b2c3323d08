package app.flow.continuations;

import kotlin.coroutines.Continuation;

/**
 * Emits values to a {@link Collector}.
 */
public interface Emitter {
    /**
     * completion is resumed if emitting suspends instead of returning.
     */
    Object emit(Collector collector, Continuation completion);
}
