// Stand-in for Firebase Database's Validation: checks a path string.
package com.google.firebase.database.core.utilities;

public final class Validation {
    /** No ".", "#", "$", "[" or "]". */
    public static void validatePathString(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
