package app.flow.continuations;

/**
 * Receives values emitted by an {@link Emitter}.
 */
public interface Collector {
    /**
     * Called per value; completion is resumed if collecting suspends.
     */
    Object collect(Object value, hc.f_2 completion);
}
