/*
 * Snapshot of a builder's header names and values, held as one flat array with each name followed
 * by its value, and looked up by name.
 */
package app.request;

import headers.HeaderBuilder;

/**
 * Immutable copy of a builder's headers.
 */
public final class HeaderList {
    private final String[] namesAndValues;

    public HeaderList(HeaderBuilder builder) {
        this.namesAndValues = builder.namesAndValues.toArray(new String[0]);
    }

    /** The last value stored under the name, ignoring case, or null. */
    public String get(String name) {
        // Walking back from the last pair makes a repeated name yield its latest value: for A=1
        // then a=2, get("A") returns "2". An empty list returns null.
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
