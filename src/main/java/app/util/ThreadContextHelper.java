/*
 * Brackets work on a thread with a context's thread-local element. A caller runs
 * updateThreadContext before the work and passes its return value to restoreThreadContext
 * afterwards, on the same thread. That value is either a pair of element and replaced state, or
 * the NO_THREAD_ELEMENTS sentinel. Element fixes its key at KEY, so a context holds at most one
 * such element, found with context.get(KEY).
 */
package app.util;

import app.coroutines.context.TaskContext;
import app.coroutines.context.TaskContextElement;
import app.coroutines.context.TaskContextKey;

/**
 * Installs a context's thread-local element on the current thread while a task runs there, and
 * restores the thread's previous state afterwards.
 */
public final class ThreadContextHelper {
    /**
     * Compared by identity in restoreThreadContext: only this exact object means there is nothing
     * to undo.
     */
    public static final Object NO_THREAD_ELEMENTS = new Object();
    public static final TaskContextKey KEY = new TaskContextKey("ThreadContextElement");

    /** A context element with thread-local state; it is stored under KEY. */
    public interface Element extends TaskContextElement {
        @Override
        default TaskContextKey getKey() {
            return KEY;
        }

        /** Installs the state on the current thread and returns the state it replaced. */
        Object updateThreadContext(TaskContext context);

        void restoreThreadContext(TaskContext context, Object oldState);
    }

    /** The context's thread element, or NO_THREAD_ELEMENTS. */
    public static Object threadContextElement(TaskContext context) {
        TaskContextElement element = context.get(KEY);
        return element != null ? element : NO_THREAD_ELEMENTS;
    }

    /** Returns the state to hand to restoreThreadContext, or NO_THREAD_ELEMENTS. */
    public static Object updateThreadContext(TaskContext context, Object countOrElement) {
        // A non-null countOrElement is used directly and skips the lookup, for example a value
        // that threadContextElement returned earlier; null means look it up in the context.
        Object element = countOrElement != null ? countOrElement : threadContextElement(context);
        // Anything that is not an Element, including NO_THREAD_ELEMENTS itself, leaves the thread
        // untouched.
        if (!(element instanceof Element)) {
            return NO_THREAD_ELEMENTS;
        }
        // The element travels with the state it replaced, so restore undoes that same element
        // whatever the context holds by then.
        return new Object[] {element, ((Element) element).updateThreadContext(context)};
    }

    public static void restoreThreadContext(TaskContext context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        // Any value other than the sentinel must be the two-item array built by
        // updateThreadContext.
        Object[] saved = (Object[]) oldState;
        ((Element) saved[0]).restoreThreadContext(context, saved[1]);
    }
}
