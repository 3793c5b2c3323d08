// Stand-in for Firebase Database's DataSnapshot: an immutable copy of the value at a location (Map for objects, String, Long, Double, Boolean; null when nothing is there).
package com.google.firebase.database;

import com.google.firebase.database.core.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    public DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    /** The children in order (for a query: the query's order). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot(ref.i((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    public String getKey() {
        return ((Path) ref.path).getKey();
    }

    /** The snapshot of a relative path ("a" or "a/b"). */
    public DataSnapshot child(String path) {
        Object node = value;
        for (String segment : new Path(path).segments) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(segment) : null;
        }
        return new DataSnapshot(ref.i(path), node);
    }

    /**
     * Array-like data with keys "0", "1" and so on comes back as a Map here, whereas Firebase
     * returns a List for such data.
     */
    public Object getValue() {
        return value;
    }

    public DatabaseReference getRef() {
        return ref;
    }
}
