// Stand-in for Firebase Database's Path: the segments of a location.
package com.google.firebase.database.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
    public final List<String> segments;
    /** Segment count. */
    public final int z;

    public Path(String path) {
        this(split(path));
    }

    private Path(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
        this.z = segments.size();
    }

    public Path child(String path) {
        List<String> child = new ArrayList<>(segments);
        child.addAll(split(path));
        return new Path(child);
    }

    public String getKey() {
        return z == 0 ? null : segments.get(z - 1);
    }

    /** One path is the other or inside it. */
    public boolean overlaps(Path other) {
        int common = Math.min(z, other.z);
        return segments.subList(0, common).equals(other.segments.subList(0, common));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }

    /**
     * Keys are not checked here, whereas Firebase's child() throws DatabaseException for paths
     * containing ".", "#", "$", "[" or "]".
     */
    private static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }
}
