// Stand-in for Google Mobile Ads InterstitialAd: load() loads one for a unit id, show(activity) shows it once (shown, impression, dismissed), all posted to the main looper.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    /** How many interstitials have been shown in this process. */
    public static int showCount;

    public final String adUnitId;
    public FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdLoadCallback.deliver(adUnitId, callback, InterstitialAd::new);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        // Nothing appears on screen; the callbacks are posted as if the ad opened and was closed
        // at once.
        FullScreenContentCallback.deliverShow(shown, () -> fullScreenContentCallback, null);
        showCount += shown ? 0 : 1;
        shown = true;
    }
}
