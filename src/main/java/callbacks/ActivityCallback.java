/*
 * Logging sink in two roles, network error listener and ad-step callback. Both methods tag their
 * log line with kind; neither uses the activity nor changes any state.
 */
package callbacks;

import android.app.Activity;
import android.util.Log;

import app.ads3.AdCallback;
import network.NetworkError;
import requests.ErrorListener;

/**
 * Kind 2: error listener of the photo-list request; it only logs, the image-ad lists stay as
 * they are and the ads fall back to their drawables. As an AdCallback it only logs.
 */
public final class ActivityCallback implements ErrorListener, AdCallback {
    public final Activity activity;
    public final int kind;

    public ActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(NetworkError error) {
        Log.e("appdata", "photo list not loaded (" + kind + "): " + error.getMessage());
    }

    @Override
    public void onComplete() {
        Log.d("appdata", "ad step over (" + kind + ")");
    }
}
