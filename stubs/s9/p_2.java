// Stand-in for Firebase Database's LongNode: a whole-number value; query bounds are never one (they are given as DoubleNode, s9.j_2), which the query builder asserts.
package s9;

public final class p_2 {
}
