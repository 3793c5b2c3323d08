/*
 * Gender step of the profile flow. Back leaves at once; a gender choice is stored, then this same
 * object is handed to the interstitial, so its onComplete runs after the ad.
 */
package db;

import android.content.Intent;
import android.view.View;

import ads.AdHelper;

import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity1;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity2;

import prefs.PreferenceStore;

/**
 * ProfileActivity1 clicks: 0 back arrow, 1 male, 2 female. A gender choice is stored under
 * "gender" with the step flag, then the interstitial runs and its end opens ProfileActivity2.
 */
public final class ProfileClickListener implements View.OnClickListener, AdCallback {
    public final ProfileActivity1 activity;
    public final int kind;

    public ProfileClickListener(ProfileActivity1 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            // Back stores nothing and shows no ad.
            activity.onBackPressed();
            return;
        }
        // Any kind other than 0 and 1 stores "Female".
        PreferenceStore.putString("gender", kind == 1 ? "Male" : "Female");
        // The step flag is written together with the answer, so it is only set once a gender is
        // stored.
        PreferenceStore.putBoolean("ProfileActivity1", true);
        AdHelper.showInterstitial(activity.self, this);
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, ProfileActivity2.class));
        // Finishing removes the gender screen, so back from ProfileActivity2 does not return to
        // it.
        activity.finish();
    }
}
