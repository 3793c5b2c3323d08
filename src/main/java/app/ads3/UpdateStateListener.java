/*
 * Watches the progress of an in-app update install. A finished download asks the shared
 * Globaldata.appUpdater to complete the update and tells the user with a toast. A finished install
 * unregisters Globaldata.updateListener from that updater's client, and every other status is only
 * logged.
 */
package app.ads3;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;

import app.ads.AppUpdater;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class UpdateStateListener implements InstallStateUpdatedListener {
    public final Activity activity;

    public UpdateStateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        // DOWNLOADED calls finishUpdate when an updater is set, and shows the toast even when none
        // is set.
        if (installState.installStatus == AppUpdateManager.DOWNLOADED) {
            AppUpdater manager = Globaldata.appUpdater;
            if (manager != null) {
                manager.finishUpdate();
            }
                Toast.makeText(activity, "New app is ready!", Toast.LENGTH_SHORT).show();

        } else if (installState.installStatus == AppUpdateManager.INSTALLED) {
            // Unregister the update listener
            AppUpdater manager = Globaldata.appUpdater;
            if (manager != null) {
                // The listener removed is the one stored in Globaldata, which is not necessarily
                // this instance.
                UpdateStateListener listener = Globaldata.updateListener;
                // Locking on the updater serializes the unregister with any other code that
                // synchronizes on the same object.
                synchronized (manager) {
                    manager.updateClient.unregisterListener(listener);
                }
            }
        } else {
            // Every other status is logged as its numeric value.
            Log.i("ContentValues", "InstallStateUpdatedListener: state: " + installState.installStatus);
        }
    }

}
