/*
 * Builds tasks that are already settled, so a listener added later runs at once on the thread that
 * adds it.
 */
package taskutil;

import tasks.SimpleTask;
import tasks.TaskSource;

public final class TaskFactory {
    /** An already successful task holding the result. */
    public static SimpleTask forResult(Object result) {
        TaskSource source = new TaskSource();
        source.setResult(result);
        return source.task;
    }
}
