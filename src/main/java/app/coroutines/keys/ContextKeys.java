/*
 * The single key instance for jobs; lookups match it by identity.
 */
package app.coroutines.keys;

import app.coroutines.context.TaskContextKey;

public final class ContextKeys {
    public static final TaskContextKey JOB = new TaskContextKey("Job");
}
