// Stand-in for Play Core's update-info requests: the request answers with the update info; the connection form runs a request.
package a8;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class g_2 implements Runnable {
    private final k_2 service;
    private final TaskCompletionSource source;
    private final String packageName;
    private final g_2 request;

    /** The update-info request. */
    public g_2(k_2 service, TaskCompletionSource source, String packageName, TaskCompletionSource sameSource) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    /** Runs request on the connection. */
    public g_2(b8.o_2 connection, TaskCompletionSource source, TaskCompletionSource sameSource, g_2 request, int kind) {
        this.service = null;
        this.source = source;
        this.packageName = null;
        this.request = request;
    }

    @Override
    public void run() {
        if (request != null) {
            request.run();
        } else {
            source.a.setResult(service.info(packageName));
        }
    }
}
