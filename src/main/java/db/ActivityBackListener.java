/*
 * Interstitial completion callback for the about-me screen. It holds the activity and kind and
 * passes both to EditInfoCallback.leave, which chooses where to go.
 */
package db;


import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.ChangeAboutMeActivity;

/**
 * Runs when a ChangeAboutMeActivity interstitial ends: 0 (saved) returns to a fresh settings
 * screen, which reads the stored about-me in onCreate; 1 (back) closes the screen.
 */
public final class ActivityBackListener implements AdCallback {
    public final ChangeAboutMeActivity activity;
    public final int kind;

    public ActivityBackListener(ChangeAboutMeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        EditInfoCallback.leave(activity, kind);
    }
}
