/*
 * Wraps an Android Handler so that a delayed block can be cancelled through a returned function
 * instead of through the handler itself.
 */
package dispatchers;

import android.os.Handler;

import app.handlers.ResultHandler;

import functions.UnaryFunction;

/**
 * Runs blocks on a handler's thread.
 */
public final class HandlerDispatcher {
    public final Handler handler;

    public HandlerDispatcher(Handler handler) {
        this.handler = handler;
    }

    /** Posts the block after the delay; invoking the returned function removes it again. */
    public UnaryFunction postDelayed(Runnable block, long delayMillis) {
        handler.postDelayed(block, delayMillis);
        // ResultHandler gets this dispatcher, code 2 and the very Runnable that was posted, since
        // the handler matches callbacks by identity.
        return new ResultHandler(this, 2, block);
    }
}
