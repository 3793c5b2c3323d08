/*
 * key is the log source; EventStore.record adds count to the stored total for that key and the
 * reason's ordinal.
 */
package upload;

import metrics.DropReason;

/**
 * A count of events dropped from one log source for one reason.
 */
public final class DroppedEventRecord {
    public final long count;
    public final String key;
    public final DropReason reason;

    public DroppedEventRecord(long count, String key, DropReason reason) {
        this.count = count;
        this.key = key;
        this.reason = reason;
    }
}
