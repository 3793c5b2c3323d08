/*
 * The cast needs the success value to be an AppUpdateInfo, and Globaldata.updateManager must be
 * set before this runs. When either condition fails, the check ends silently and is not retried.
 */
package p0;

import android.app.Activity;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Kind 21: the update info has come; when an update is available and may be installed flexibly,
 * the update flow starts (its install states reach Globaldata.updateListener).
 */
public final class UpdateInfoListener implements OnSuccessListener {
    public final Activity activity;
    public final int kind;

    public UpdateInfoListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateInfo info = (AppUpdateInfo) result;
        if (info.updateAvailability == AppUpdateInfo.UPDATE_AVAILABLE && info.flexibleAllowed) {
            Globaldata.updateManager.startUpdateFlow(info, activity);
        }
    }
}
