// Stand-in for Firebase Database's Utilities: internal assertions.
package com.google.firebase.database.core.utilities;

public final class Utilities {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    public static void hardAssert(boolean condition) {
        hardAssert("", condition);
    }
}
