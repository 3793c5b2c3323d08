package p0;

import android.app.Activity;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;

import a8.a_2;
import g7.f_2;

/**
 * Kind 21: the update info has come; when an update is available and may be installed flexibly,
 * the update flow starts (its install states reach Globaldata.updateListener).
 */
public final class UpdateInfoListener implements f_2 {
    public final Activity activity;
    public final int kind;

    public UpdateInfoListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        a_2 info = (a_2) result;
        if (info.updateAvailability == a_2.UPDATE_AVAILABLE && info.flexibleAllowed) {
            Globaldata.updateManager.startUpdateFlow(info, activity);
        }
    }
}
