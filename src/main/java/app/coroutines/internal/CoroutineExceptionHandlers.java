/*
 * A global registry of handlers. The copy-on-write list lets handlers be added while another
 * thread iterates over it without a ConcurrentModificationException, at the cost of a copy on each
 * add.
 */
package app.coroutines.internal;

import app.coroutines.context.TaskContext;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers told of every uncaught task exception.
 */
public final class CoroutineExceptionHandlers {
    public static final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public interface Handler {
        void handleException(TaskContext context, Throwable exception);
    }
}
