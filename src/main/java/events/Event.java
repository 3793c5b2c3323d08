/*
 * Immutable pair of an event name and an untyped payload.
 */
package events;

/**
 * One dispatched event: its name and payload.
 */
public final class Event {
    public final String name;
    public final Object payload;

    public Event(String name, Object payload) {
        this.name = name;
        this.payload = payload;
    }
}
