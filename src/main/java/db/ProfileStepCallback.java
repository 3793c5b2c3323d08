/*
 * Navigation that runs after ProfileActivity4's interstitial ends. Kind 1 moves forward to the
 * join screen; every kind finishes the profile screen.
 */
package db;

import android.content.Intent;

import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity4;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;

/**
 * Runs when ProfileActivity4's interstitial ends: 0 (back) closes the screen, 1 (Next) opens the
 * join screen and closes this one.
 */
public final class ProfileStepCallback implements AdCallback {
    public final ProfileActivity4 activity;
    public final int kind;

    public ProfileStepCallback(ProfileActivity4 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        // Any kind other than 1 takes the back path.
        if (kind == 1) {
            activity.startActivity(new Intent(activity, JoinActivity.class));
        }
        // Runs after the start too, so back from the join screen does not reopen the profile step.
        activity.finish();
    }
}
