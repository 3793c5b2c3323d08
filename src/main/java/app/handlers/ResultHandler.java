/*
 * Adapts completion callbacks to a one-argument function chosen by kind. Kind 0 settles a
 * FutureCompleter's future with a deferred value, an error or a cancellation, kind 2 removes a
 * pending Runnable from a HandlerDispatcher's handler, kind 1 routes an activity result to the
 * login handler, and other kinds pass second to a ValueConsumer. invoke is the entry point and
 * returns NoResult.INSTANCE for every kind.
 */
package app.handlers;

import android.app.Activity;

import com.facebook.internal.Validate;

import consumers.ValueConsumer;

import coroutines.DeferredValue;

import dispatchers.HandlerDispatcher;

import functions.UnaryFunction;

import futures.FutureCompleter;
import futures.ResolvableFuture;

import java.util.concurrent.CancellationException;

import lambdas.BaseLambda;

import login.LoginFragment;
import login.LoginHandler;

import results.NoResult;

import sdk.SdkSettings;

public final class ResultHandler extends BaseLambda implements UnaryFunction {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as (first, kind, second): the int in the middle selects behaviour and the
     * third value is stored in second.
     */
    public ResultHandler(Object first, int second, Object third) {
        super(1);
        this.kind = second;
        this.first = first;
        this.second = third;
    }

    public final void onComplete(Throwable error) {
        switch (kind) {
            case 0:
                // A null error means normal completion; a CancellationException cancels the
                // future, and any other error is set on it as an exception.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        FutureCompleter completer = (FutureCompleter) this.first;
                        // attemptedSetting is set before the future is examined, so it is true
                        // even when the future is already null.
                        completer.attemptedSetting = true;
                        ResolvableFuture future = completer.future;
                        boolean completed = false;
                        // cancel(true) lets the cancellation interrupt a running computation.
                        if (future != null && future.delegate.cancel(true)) {
                            completed = true;
                        }
                        if (completed) {
                            // The completer drops its references only when this call actually
                            // settled the delegate; if the delegate had already finished, the
                            // fields are left in place.
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        FutureCompleter completer = (FutureCompleter) this.first;
                        completer.attemptedSetting = true;
                        ResolvableFuture future = completer.future;
                        boolean completed = false;
                        if (future != null && future.delegate.setException(error)) {
                            completed = true;
                        }
                        if (completed) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    FutureCompleter completer = (FutureCompleter) this.first;
                    // getCompleted is read only on the null-error path.
                    Object value = ((DeferredValue) this.second).getCompleted();
                    completer.attemptedSetting = true;
                    ResolvableFuture future = completer.future;
                    boolean completed = false;
                    if (future != null && future.delegate.set(value)) {
                        completed = true;
                    }
                    if (completed) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return;
            case 2:
                ((HandlerDispatcher) this.first).handler.removeCallbacks((Runnable) this.second);
                return;
            default:
                ((ValueConsumer) this.first).accept(this.second);
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0, 2 and any unlisted kind go through onComplete, so value must be a Throwable or
        // null there.
        switch (kind) {
            case 0:
            default:
            case 2:
                onComplete((Throwable) value);
                return NoResult.INSTANCE;
            case 1:
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) value;
                int resultCode = result.x;
                // Only on RESULT_OK does the login handler get the result, under
                // SdkSettings.requestCodeOffset. Any other code finishes the object held in
                // second.
                if (resultCode == Activity.RESULT_OK) {
                    LoginHandler loginHandler = ((LoginFragment) this.first).getLoginHandler();
                    Validate.sdkInitialized();
                    // Adding 0 leaves the request code equal to SdkSettings.requestCodeOffset;
                    // sdkInitialized is checked first, before the handler receives the result.
                    loginHandler.onActivityResult(SdkSettings.requestCodeOffset + 0, resultCode, result.y);
                } else {
                    ((androidx.fragment.app.FragmentActivity) this.second).finish();
                }
                return NoResult.INSTANCE;
        }
    }
}
