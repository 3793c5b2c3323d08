/*
 * Closes EditInfoActivity after its interstitial. onComplete forwards to the static leave, which
 * takes any Activity, so other screens in this package can reuse it.
 */
package db;

import android.app.Activity;
import android.content.Intent;

import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.EditInfoActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.Setting_Activity;

/**
 * Runs when an EditInfoActivity interstitial ends: 0 (saved) returns to a fresh settings screen,
 * which reads the stored values in onCreate; 1 (back) closes the screen.
 */
public final class EditInfoCallback implements AdCallback {
    public final EditInfoActivity activity;
    public final int kind;

    public EditInfoCallback(EditInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        leave(activity, kind);
    }

    /** Closes an edit screen; after a save (kind 0) a fresh settings screen shows the stored values. */
    static void leave(Activity activity, int kind) {
        if (kind == 0) {
            // FLAG_ACTIVITY_CLEAR_TOP clears an existing Setting_Activity in the task, and the
            // screens above it, so settings does not end up stacked twice.
            activity.startActivity(new Intent(activity, Setting_Activity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        // Runs for every kind, so any value other than 0 only closes the screen.
        activity.finish();
    }
}
