/*
 * getInstance creates the queue on the first call under the class lock, so concurrent callers
 * share one instance.
 */
package requests;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.FormRequest;

/**
 * The one request queue of the process: each added request runs on a worker thread and delivers
 * its result on the main looper.
 */
public final class RequestQueueProvider {
    private static RequestQueueProvider instance;
    /**
     * In a cached pool each request takes an idle worker or a new one, so requests run in
     * parallel; daemon threads do not keep the process alive.
     */
    private final ExecutorService workers = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "request-queue");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized RequestQueueProvider getInstance(Context context) {
        if (instance == null) {
            instance = new RequestQueueProvider();
        }
        return instance;
    }

    public void add(FormRequest request) {
        workers.execute(request);
    }
}
