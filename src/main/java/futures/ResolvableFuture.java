/*
 * Future settled from outside. The nested Delegate keeps its state in a CompletableFuture and
 * forwards every Future method to it.
 */
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future settled from outside, once.
 */
public final class ResolvableFuture {
    /**
     * Callers settle and read the future through this delegate.
     */
    public final Delegate delegate = new Delegate();

    public static final class Delegate implements Future<Object> {
        private final CompletableFuture<Object> state = new CompletableFuture<>();

        /** Each setter returns true only when this call settled the future. */
        public boolean set(Object value) {
            // complete returns false when the future is already done, so a second set is ignored.
            return state.complete(value);
        }

        public boolean setException(Throwable failure) {
            // get then throws ExecutionException wrapping this failure.
            return state.completeExceptionally(failure);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // CompletableFuture ignores mayInterruptIfRunning. Cancelling settles the future, and
            // get then throws CancellationException.
            return state.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return state.isCancelled();
        }

        @Override
        public boolean isDone() {
            return state.isDone();
        }

        @Override
        public Object get() throws InterruptedException, ExecutionException {
            // Blocks until set, setException or cancel has run.
            return state.get();
        }

        @Override
        public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return state.get(timeout, unit);
        }
    }
}
