// Stand-in for Firebase Database's EmptyNode: the empty value, used as the null priority.
package com.google.firebase.database.snapshot;

public final class EmptyNode {
    public static final EmptyNode empty = new EmptyNode();

    private EmptyNode() {
    }
}
