// Stand-in for Firebase Database's Path: the segments of a location.
package k9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class f_2 {
    public final List<String> segments;
    /** Segment count. */
    public final int z;

    public f_2(String path) {
        this(split(path));
    }

    private f_2(List<String> segments) {
        this.segments = Collections.unmodifiableList(segments);
        this.z = segments.size();
    }

    public f_2 child(String path) {
        List<String> child = new ArrayList<>(segments);
        child.addAll(split(path));
        return new f_2(child);
    }

    public String getKey() {
        return z == 0 ? null : segments.get(z - 1);
    }

    /** One path is the other or inside it. */
    public boolean overlaps(f_2 other) {
        int common = Math.min(z, other.z);
        return segments.subList(0, common).equals(other.segments.subList(0, common));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }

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
