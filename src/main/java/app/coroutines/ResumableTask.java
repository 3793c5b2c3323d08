/*
 * Subclasses supply the state, and the two helpers read it as a failure or a success; any value
 * that is not a Failure, null included, counts as a success.
 */
package app.coroutines;

import app.common.ResultHelper;

/**
 * A task that resumes a continuation with the state it took.
 */
public abstract class ResumableTask {
    public abstract Object takeState();

    /** The exception of a failed state, else null. */
    public Throwable exceptionalResult(Object state) {
        return state instanceof ResultHelper.Failure ? ((ResultHelper.Failure) state).exception : null;
    }

    public Object successfulResult(Object state) {
        return state;
    }
}
