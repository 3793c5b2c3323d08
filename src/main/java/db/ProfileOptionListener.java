/*
 * Interest step of the profile flow. Back leaves at once. Every other click stores the chosen
 * interest and the step flag, then hands control to the activity's static proceed.
 */
package db;

import android.view.View;

import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity2;

import prefs.PreferenceStore;

/**
 * ProfileActivity2 clicks: 0 back arrow, 1 male, 2 female, 3 other. The choice of whom to meet is
 * stored under "interest" with the step flag, then ProfileActivity2.proceed goes on.
 */
public final class ProfileOptionListener implements View.OnClickListener {
    public final ProfileActivity2 activity;
    public final int kind;

    public ProfileOptionListener(ProfileActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        // Kind 1 stores "Male", kind 2 "Female", and any higher kind "Other".
        PreferenceStore.putString("interest", kind == 1 ? "Male" : kind == 2 ? "Female" : "Other");
        PreferenceStore.putBoolean("ProfileActivity2", true);
        // Called after both writes, so the next step already sees the stored interest and flag.
        ProfileActivity2.proceed(activity);
    }
}
