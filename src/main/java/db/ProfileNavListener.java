/*
 * Navigation that runs after ProfileActivity2's interstitial ends. Kind 0 moves forward; every
 * kind then finishes the screen.
 */
package db;

import android.content.Intent;

import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity2;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity3;

/**
 * Runs when ProfileActivity2's interstitial ends: 0 opens ProfileActivity3, 1 (back) closes the
 * screen.
 */
public final class ProfileNavListener implements AdCallback {
    public final ProfileActivity2 activity;
    public final int kind;

    public ProfileNavListener(ProfileActivity2 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        // Any kind other than 0 takes the back path.
        if (kind == 0) {
            activity.startActivity(new Intent(activity, ProfileActivity3.class));
        }
        // Also runs after the forward start, so ProfileActivity2 leaves the back stack.
        activity.finish();
    }
}
