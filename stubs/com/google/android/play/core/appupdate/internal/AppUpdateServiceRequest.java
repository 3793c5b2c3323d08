// Stand-in for Play Core's update-info requests: the request answers with the update info; the connection form runs a request.
package com.google.android.play.core.appupdate.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.play.core.appupdate.AppUpdateService;

public final class AppUpdateServiceRequest implements Runnable {
    private final AppUpdateService service;
    private final TaskCompletionSource source;
    private final String packageName;
    private final AppUpdateServiceRequest request;

    /** The update-info request. */
    public AppUpdateServiceRequest(AppUpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource sameSource) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    /** Runs request on the connection. */
    public AppUpdateServiceRequest(AppUpdateServiceConnection connection, TaskCompletionSource source, TaskCompletionSource sameSource, AppUpdateServiceRequest request, int kind) {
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
