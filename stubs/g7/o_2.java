// Stand-in for Play services tasks' task implementation: completes once, then runs its listeners.
package g7;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class o_2 extends h_2 {
    /** Canceled. */
    public boolean d;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Runnable> pending = new ArrayList<>();

    @Override
    public synchronized boolean j() {
        return complete && !d && exception == null;
    }

    @Override
    public synchronized Exception g() {
        return exception;
    }

    @Override
    public synchronized Object h() {
        return result;
    }

    /** addOnCompleteListener: told on the main thread, also when the task is already complete. */
    public o_2 a(c_2 listener) {
        whenComplete(j_2.a, () -> listener.d(this));
        return this;
    }

    /** addOnSuccessListener: told the result through the executor if the task succeeds. */
    public o_2 d(Executor executor, f_2 listener) {
        whenComplete(executor, () -> {
            if (j()) {
                listener.onSuccess(h());
            }
        });
        return this;
    }

    /** onSuccessTask: runs the continuation on the result and follows the task it returns. */
    public o_2 l(z3.m_2 continuation) {
        o_2 next = new o_2();
        a(task -> {
            if (j()) {
                continuation.a(h()).a(inner -> next.copyFrom((o_2) inner));
            } else {
                next.copyFrom(this);
            }
        });
        return next;
    }

    public boolean setResult(Object value) {
        return complete(value, null, false);
    }

    public boolean setException(Exception e) {
        return complete(null, e, false);
    }

    private void copyFrom(o_2 other) {
        complete(other.h(), other.g(), other.d);
    }

    private boolean complete(Object value, Exception e, boolean canceled) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            d = canceled;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable listener) {
        Runnable dispatch = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }
}
