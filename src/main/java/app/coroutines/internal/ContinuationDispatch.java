/*
 * Wraps a continuation so that resumeWith never runs it inline but queues it on the given
 * executor, while getContext passes straight through. The thread-context state is captured once,
 * from the wrapped continuation's context, when the wrapper is built, and is not recomputed on
 * resume.
 */
package app.coroutines.internal;

import app.coroutines.context.TaskContext;
import app.coroutines.context.TaskContinuation;
import app.util.ThreadContextHelper;

import java.util.concurrent.Executor;

/**
 * Resumes its continuation on the dispatcher; threadState is the thread-context state of the
 * continuation's context.
 */
public final class ContinuationDispatch implements TaskContinuation {
    public final Executor dispatcher;
    public final TaskContinuation continuation;
    public final Object threadState;

    public ContinuationDispatch(Executor dispatcher, TaskContinuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.threadState = ThreadContextHelper.threadContextElement(continuation.getContext());
    }

    @Override
    public TaskContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // The lambda captures the result and delivers it on the executor's thread whenever the
        // executor runs it.
        dispatcher.execute(() -> continuation.resumeWith(result));
    }
}
