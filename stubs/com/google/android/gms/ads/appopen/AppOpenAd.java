// Stand-in for Google Mobile Ads AppOpenAd: load() loads one for a unit id, show(activity) shows it once (shown, impression, dismissed) to callbackHolder.callback, all posted.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.AppOpenCallbackHolder;

public class AppOpenAd {
    /** How many app-open ads have been shown in this process. */
    public static int showCount;

    public final String adUnitId;
    public final AppOpenCallbackHolder callbackHolder = new AppOpenCallbackHolder();
    private boolean shown;

    AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback callback) {
        AdLoadCallback.deliver(adUnitId, callback, AppOpenAd::new);
    }

    public void show(Activity activity) {
        // Nothing is displayed; the callbacks are posted as if the ad opened and closed at once.
        FullScreenContentCallback.deliverShow(shown, () -> callbackHolder.callback, null);
        showCount += shown ? 0 : 1;
        shown = true;
    }
}
