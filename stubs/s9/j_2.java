// Stand-in for Firebase Database's DoubleNode: a number value used as a query bound.
package s9;

public final class j_2 {
    public final Double value;
    public final k_2 priority;

    public j_2(Double value, k_2 priority) {
        this.value = value;
        this.priority = priority;
    }

    /** The plain value of a bound: the number of a j_2, null for the empty node, else the bound itself. */
    public static Object valueOf(Object bound) {
        return bound instanceof j_2 ? ((j_2) bound).value : bound instanceof k_2 ? null : bound;
    }
}
