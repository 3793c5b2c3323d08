/*
 * Navigation that runs after a settings interstitial ends. Kinds 1 and 2 open another screen on
 * top of settings; every other kind closes settings.
 */
package db;

import android.content.Intent;

import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.EditInfoActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity3;
import com.zenveren.findnewfriend.randomfriend.Activity.Setting_Activity;

/**
 * Runs when a Setting_Activity interstitial ends: 0 (back) closes settings, 1 opens edit info,
 * 2 opens the hobby step to edit interests.
 */
public final class SettingsCallback implements AdCallback {
    public final Setting_Activity activity;
    public final int kind;

    public SettingsCallback(Setting_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        // Settings is not finished on kinds 1 and 2, so it stays below the opened screen and back
        // returns to it.
        if (kind == 1) {
            activity.startActivity(new Intent(activity, EditInfoActivity.class));
        } else if (kind == 2) {
            activity.startActivity(new Intent(activity, ProfileActivity3.class));
        } else {
            // Covers 0 and any kind other than 1 and 2.
            activity.finish();
        }
    }
}
