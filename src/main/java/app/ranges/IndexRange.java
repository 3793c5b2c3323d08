/*
 * Immutable inclusive int range. A range whose first value exceeds its last holds no values.
 */
package app.ranges;

/**
 * An int range, first and last included.
 */
public final class IndexRange {
    /**
     * 1 to 0: first is past last, so no index is included.
     */
    public static final IndexRange EMPTY = new IndexRange(1, 0);
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
