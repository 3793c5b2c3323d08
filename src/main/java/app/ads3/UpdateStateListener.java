package app.ads3;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.play.core.install.zza;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;

import app.ads.AppUpdater;
import updates.InstallStateListener;

public final class UpdateStateListener implements InstallStateListener {
    public final Activity activity;

    public UpdateStateListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(zza installState) {
        // Value 11 calls finishUpdate when an updater is set, and shows the toast even when none
        // is set.
        if (installState.a == 11) {
            AppUpdater manager = Globaldata.appUpdater;
            if (manager != null) {
                manager.finishUpdate();
            }
                Toast.makeText(activity, "New app is ready!", Toast.LENGTH_SHORT).show();

        } else if (installState.a == 4) {
            // Unregister the update listener
            AppUpdater manager = Globaldata.appUpdater;
            if (manager != null) {
                UpdateStateListener listener = Globaldata.updateListener;
                // Removes the listener stored in Globaldata, under the updater's lock. That
                // listener need not be this instance.
                synchronized (manager) {
                    manager.updateClient.unregisterListener(listener);
                }
            }
        } else {
            // Any other value is only logged.
            Log.i("ContentValues", "InstallStateUpdatedListener: state: " + installState.a);
        }
    }

}
