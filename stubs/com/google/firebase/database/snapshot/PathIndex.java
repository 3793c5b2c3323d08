// Stand-in for Firebase Database's PathIndex: orders children by the value at a path inside each.
package com.google.firebase.database.snapshot;

import com.google.firebase.database.core.Path;

import java.util.Map;

public final class PathIndex {
    public final Path path;

    public PathIndex(Path path) {
        this.path = path;
    }

    /** The value at the index path inside a child, or null. */
    public Object valueOf(Object child) {
        Object node = child;
        for (String segment : path.segments) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return node;
    }
}
