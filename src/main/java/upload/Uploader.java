/*
 * Both fields point at the one store passed in, so events and dropped counts share a database.
 */
package upload;

import store.EventStore;

/**
 * Sends stored events; the event store also keeps its dropped-event counts.
 */
public final class Uploader {
    public final EventStore eventStore;
    public final EventStore metricsStore;

    public Uploader(EventStore store) {
        this.eventStore = store;
        this.metricsStore = store;
    }
}
