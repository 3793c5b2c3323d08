package app.flow.continuations;

/**
 * A flow channel is a combination of the [Emitter]
 * and [Collector] functions.
 */
public interface FlowChannel extends Emitter, Collector {
}
