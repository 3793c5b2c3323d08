// Stand-in for Firebase Database's DoubleNode: a number value used as a query bound.
package com.google.firebase.database.snapshot;

public final class DoubleNode {
    public final Double value;
    public final EmptyNode priority;

    public DoubleNode(Double value, EmptyNode priority) {
        this.value = value;
        this.priority = priority;
    }

    /** The plain value of a bound: the number of a DoubleNode, null for the empty node, else the bound itself. */
    public static Object valueOf(Object bound) {
        return bound instanceof DoubleNode ? ((DoubleNode) bound).value : bound instanceof EmptyNode ? null : bound;
    }
}
