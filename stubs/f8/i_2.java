// Stand-in for Play Core's service connection: runs posted requests on the main looper and keeps the pending ones.
package f8;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class i_2 {
    /** Lock. */
    public final Object f = new Object();
    /** Pending task sources. */
    public final Set<TaskCompletionSource> e = new HashSet<>();
    /** Requests in flight. */
    public final AtomicInteger k = new AtomicInteger();
    public final ka.c_2 b;
    private Handler handler;

    public i_2(ka.c_2 logger) {
        this.b = logger;
    }

    public Handler a() {
        synchronized (f) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    }

    /** A request's task completed: it leaves the pending set. */
    public void finished(TaskCompletionSource source) {
        synchronized (f) {
            e.remove(source);
            k.decrementAndGet();
        }
    }
}
