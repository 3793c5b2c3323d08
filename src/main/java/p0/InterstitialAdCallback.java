/*
 * onComplete finishes the activity it was given for any kind, so the screen closes only once the
 * ad has ended.
 */
package p0;

import android.app.Activity;

import app.ads3.AdCallback;

/**
 * Kind 22 closes Random_VideoCallActivity once its exit interstitial is over.
 */
public final class InterstitialAdCallback implements AdCallback {
    public final Activity activity;
    public final int kind;

    public InterstitialAdCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        activity.finish();
    }
}
