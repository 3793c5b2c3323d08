// Stand-in for Play Core's AppUpdateManager provider: makes the manager once.
package com.google.android.play.core.appupdate.internal;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

public final class AppUpdateManagerProvider {
    private final Context context;
    private AppUpdateManager manager;

    public AppUpdateManagerProvider(Context context) {
        this.context = context;
    }

    public synchronized AppUpdateManager get() {
        if (manager == null) {
            manager = new AppUpdateManager(context);
        }
        return manager;
    }
}
