/*
 * Holds one AppUpdateManager and passes finishUpdate straight to completeUpdate, adding no state
 * or checks of its own, so the ordering rules of the Play update flow apply unchanged.
 */
package app.ads;

import com.google.android.play.core.appupdate.AppUpdateManager;

/**
 * The app's handle on the Play update client: finishUpdate() installs a downloaded update;
 * updateClient is the client itself (listeners are unregistered there).
 */
public final class AppUpdater {
    public final AppUpdateManager updateClient;

    public AppUpdater(AppUpdateManager updateClient) {
        this.updateClient = updateClient;
    }

    public void finishUpdate() {
        updateClient.completeUpdate();
    }
}
