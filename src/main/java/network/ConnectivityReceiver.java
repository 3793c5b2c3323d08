/*
 * Each broadcast re-checks the active network instead of reading the intent's extras, so the
 * dialog always follows the current state; the same dialog instance is shown and dismissed again
 * and again.
 */
package network;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Told of every connectivity change of its activity: shows the no-internet dialog while the
 * device is offline (unless the activity is finishing) and hides it once it is back online.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final Activity activity;
    public final AlertDialog dialog;

    public ConnectivityReceiver(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, which takes the offline branch just like a network
        // that exists but is not connected.
        NetworkInfo network = manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            dialog.dismiss();
        } else if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
