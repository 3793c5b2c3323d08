/*
 * Every execute call goes to one fixed pool that is built on first use. pool() is synchronized, so
 * concurrent first calls build only one pool. The worker threads are daemons and do not keep the
 * process alive.
 */
package app.coroutines.scheduling;

import app.coroutines.internal.SystemProps;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The default dispatcher: a pool of daemon threads, one per processor, made on first use.
 */
public final class DispatcherContext implements java.util.concurrent.Executor {
    private ExecutorService pool;

    @Override
    public void execute(Runnable block) {
        pool().execute(block);
    }

    private synchronized ExecutorService pool() {
        if (pool == null) {
            // The pool always has at least two threads; with one processor it still gets 2.
            pool = Executors.newFixedThreadPool(Math.max(2, SystemProps.processorCount), r -> {
                Thread thread = new Thread(r, "DefaultDispatcher-worker");
                thread.setDaemon(true);
                return thread;
            });
        }
        return pool;
    }
}
