// Stand-in for Firebase Database's PathIndex: orders children by the value at a path inside each.
package s9;

import java.util.Map;

public final class u_2 {
    public final k9.f_2 path;

    public u_2(k9.f_2 path) {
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
