/*
 * Ad-step completion callback that finishes the held activity. kind only records which screen made
 * it, since onComplete does the same for every kind.
 */
package callui;

import android.app.Activity;

import app.ads3.AdCallback;

/**
 * Runs once the ad step is over: every kind closes its screen (0 JoinActivity4 and 1 RoomActivity
 * on back, 2 VideoCallActivity after the call).
 */
public final class AfterAdTask implements AdCallback {
    public final Activity activity;
    public final int kind;

    public AfterAdTask(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
