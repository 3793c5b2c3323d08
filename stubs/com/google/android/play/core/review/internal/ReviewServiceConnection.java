// Stand-in for Play Core's service connection: runs posted requests on the main looper and keeps the pending ones.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.internal.PlayCoreLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnection {
    public final Object lock = new Object();
    /** Pending task sources. */
    public final Set<TaskCompletionSource> pending = new HashSet<>();
    /** Requests in flight. */
    public final AtomicInteger requestCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    private Handler handler;

    public ReviewServiceConnection(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public Handler handler() {
        synchronized (lock) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    }

    /** A request's task completed: it leaves the pending set. */
    public void finished(TaskCompletionSource source) {
        synchronized (lock) {
            pending.remove(source);
            requestCount.decrementAndGet();
        }
    }
}
