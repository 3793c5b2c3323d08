/*
 * Carries the context's text as its message. fillInStackTrace leaves an empty trace, so creating
 * one needs no stack walk and it prints only its message.
 */
package app.coroutines.internal;

import app.coroutines.context.TaskContext;

/**
 * Names the context an uncaught exception came from; attached to it as suppressed.
 */
public final class DiagnosticContextException extends RuntimeException {
    public DiagnosticContextException(TaskContext context) {
        super(context.toString());
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
