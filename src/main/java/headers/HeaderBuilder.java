/*
 * Collects request headers in insertion order, as flat name-value pairs.
 */
package headers;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable header list, kept as name, value, name, value...
 */
public final class HeaderBuilder {
    public final List<String> namesAndValues = new ArrayList<>();

    public HeaderBuilder add(String name, String value) {
        // Name and value are added together, so the list always has even length; duplicate names
        // are kept.
        namesAndValues.add(name);
        namesAndValues.add(value);
        return this;
    }
}
