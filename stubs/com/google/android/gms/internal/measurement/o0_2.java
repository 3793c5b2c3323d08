// Stand-in for the shrunk Guava/Play collection helpers: one-entry map (m), unmodifiable copy (n), pass-through (q).
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class o0_2 {
    public static Map m(Class key, Object value) {
        return Collections.singletonMap(key, value);
    }

    public static Map n(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /** Hands its argument back; null is allowed. */
    public static Object q(Object value) {
        return value;
    }
}
