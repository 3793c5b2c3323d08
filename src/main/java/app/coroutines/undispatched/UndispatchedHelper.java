/*
 * Links a caller's saved thread state to an undispatched task. It pairs with
 * UndispatchedCoroutine.clearThreadContext: a non-null return means the caller must later ask that
 * coroutine whether it still has to restore the state itself.
 */
package app.coroutines.undispatched;

import app.coroutines.context.TaskContext;
import app.coroutines.context.TaskContinuation;

public final class UndispatchedHelper {
    /**
     * When the continuation is an undispatched task, saves the caller's thread state in it and
     * returns it; otherwise null.
     */
    public static UndispatchedCoroutine updateUndispatchedCompletion(TaskContinuation continuation, TaskContext context, Object oldState) {
        if (!(continuation instanceof UndispatchedCoroutine)) {
            return null;
        }
        UndispatchedCoroutine coroutine = (UndispatchedCoroutine) continuation;
        coroutine.saveThreadContext(context, oldState);
        return coroutine;
    }
}
