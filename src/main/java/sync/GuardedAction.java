/*
 * runCriticalSection calls flushEvents once and commits only if it returns without throwing.
 */
package sync;

/**
 * The body of a critical section run under the event store's transaction.
 */
public interface GuardedAction {
    Object flushEvents();
}
