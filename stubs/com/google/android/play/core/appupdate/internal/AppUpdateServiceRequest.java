// Stand-in for Play Core's update-info requests: the request answers with the update info; the connection form runs a request.
package com.google.android.play.core.appupdate.internal;

import com.google.android.play.core.appupdate.AppUpdateService;

public final class AppUpdateServiceRequest implements Runnable {
    private final AppUpdateService service;
    private final g7.i_2 source;
    private final String packageName;
    private final AppUpdateServiceRequest request;

    /** The update-info request. */
    public AppUpdateServiceRequest(AppUpdateService service, g7.i_2 source, String packageName, g7.i_2 sameSource) {
        this.service = service;
        this.source = source;
        this.packageName = packageName;
        this.request = null;
    }

    /** Runs request on the connection. */
    public AppUpdateServiceRequest(AppUpdateServiceConnection connection, g7.i_2 source, g7.i_2 sameSource, AppUpdateServiceRequest request, int kind) {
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
