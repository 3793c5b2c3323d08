/*
 * Hobby step of the profile flow. Done checks the stored hobby flags that HobbyChipListener
 * writes, refuses with a toast when none is set, and otherwise marks the step and shows the
 * interstitial. This object is the ad callback, so onComplete moves on to ProfileActivity4.
 */
package db;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ads.AdHelper;

import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity3;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity4;

import prefs.PreferenceStore;

/**
 * ProfileActivity3 clicks: 0 Done, 1 back arrow. Done needs at least one stored hobby flag
 * (Hobby1..Hobby10); the static hobbyCount is not read, as it starts at 0 in each process. With a
 * hobby chosen the step flag is stored and the interstitial's end opens ProfileActivity4.
 */
public final class ProfileDoneListener implements View.OnClickListener, AdCallback {
    public final ProfileActivity3 activity;
    public final int kind;

    public ProfileDoneListener(ProfileActivity3 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            activity.onBackPressed();
            return;
        }
        boolean chosen = false;
        // Reads all ten keys, from Hobby1 to Hobby10, with no early exit. A missing key counts as
        // false, so a fresh install fails the check.
        for (int i = 1; i <= 10; i++) {
            chosen |= PreferenceStore.preferences.getBoolean("Hobby" + i, false);
        }
        if (!chosen) {
            Toast.makeText(activity, "Please select at least one hobby", Toast.LENGTH_SHORT).show();
            // Returning here leaves the step flag unset and shows no ad.
            return;
        }
        // Set only after the check passes.
        PreferenceStore.putBoolean("ProfileActivity3", true);
        AdHelper.showInterstitial(activity.self, this);
    }

    @Override
    public void onComplete() {
        activity.startActivity(new Intent(activity, ProfileActivity4.class));
        // The hobby screen is finished, so back from ProfileActivity4 skips it.
        activity.finish();
    }
}
