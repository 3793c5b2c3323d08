/*
 * Handles JoinActivity's two buttons. Kind 0 shows a loading indicator and then either saves a
 * User profile to the database and waits for the write, or opens JoinActivity2 once
 * AdHelper.runAfterAd has run its ActivityTask. Any other kind opens the settings screen. On the
 * save path, TaskCompleteListener with kind 0 hides the loading indicator and continues to
 * JoinActivity2.
 */
package callui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.Setting_Activity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity2;
import com.zenveren.findnewfriend.randomfriend.Model.User;

import ads.AdHelper;
import app.handlers.ActivityTask;
import prefs.PreferenceStore;

public final class JoinClickListener implements View.OnClickListener {
    public final JoinActivity activity;
    public final int kind;

	@Override
	public final void onClick(View view) {
        JoinActivity activity = this.activity;
        switch (kind) {
            case 0:
                Globaldata.showLoading(activity.activity);
                // When the "Selfi" preference is missing it counts as false, so the profile write
                // is skipped and the join screen opens directly.
                if (PreferenceStore.preferences.getBoolean("Selfi", false)) {
                    // Save the profile first; the listener continues once the write completes
                    String deviceId = activity.deviceId;
                    // The android_id value is both the child key under "profiles" and the first
                    // User argument, so a repeat write from the same device replaces the same
                    // node.
                    String androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
                    User user = new User(androidId, deviceId, 500L);
                    // Returns without hiding the loading indicator. TaskCompleteListener hides it
                    // on both success and failure.
                    activity.database.getReference().i("profiles").i(androidId).k(user).addOnCompleteListener(new TaskCompleteListener(activity, 0));
                    return;
                }
                Intent intent = new Intent(activity.activity, JoinActivity2.class);
                AdHelper.runAfterAd(activity.activity, new ActivityTask(this, 9, intent));
                // The loading indicator is hidden as soon as runAfterAd returns; this call does
                // not wait for the ActivityTask to run.
                Globaldata.hideLoading();
                return;
            default:
				//setting open
                activity.startActivity(new Intent(activity.activity, Setting_Activity.class));
                return;
        }
    }

    public JoinClickListener(JoinActivity joinActivity, int kind) {
        this.kind = kind;
        this.activity = joinActivity;
    }
}
