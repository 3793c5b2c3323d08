// Stand-in for Play Core's app-update component: holds the AppUpdateManager provider.
package com.google.android.play.core.appupdate.internal;

public final class AppUpdateComponent {
    public final AppUpdateManagerProvider appUpdateManagerProvider;

    public AppUpdateComponent(ContextModule module) {
        this.appUpdateManagerProvider = new AppUpdateManagerProvider(module.context);
    }
}
