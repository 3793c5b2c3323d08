// Stand-in for Firebase Database's LongNode: a whole-number value; query bounds are never one (they are given as DoubleNode), which the query builder asserts.
package com.google.firebase.database.snapshot;

/**
 * Holds no value, unlike Firebase's LongNode, which wraps a long.
 */
public final class LongNode {
}
