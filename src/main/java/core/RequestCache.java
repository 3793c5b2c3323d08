/*
 * Holds a plain HashMap, which is not thread-safe, so every read and write must hold this object's
 * monitor.
 */
package core;

import java.util.HashMap;
import java.util.Map;

/**
 * In-flight requests by key, so concurrent callers share one task; guarded by this object.
 */
public final class RequestCache {
    public final Map pendingRequests = new HashMap();
}
