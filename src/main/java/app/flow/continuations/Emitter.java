package app.flow.continuations;

/**
 * Emits values to a {@link Collector}.
 */
public interface Emitter {
    /**
     * completion is resumed if emitting suspends instead of returning.
     */
    Object emit(Collector collector, hc.f_2 completion);
}
