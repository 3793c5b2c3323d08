// Stand-in for Firebase Database's Validation: checks a path string.
package n9;

public final class m_2 {
    /** validatePathString: no ".", "#", "$", "[" or "]". */
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }
}
