package app.ads3;

import android.app.Activity;

import callbacks.ActivityCallback;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads2.AdEventRelay;

/**
 * Load callback for an app open ad. The ActivityCallback is kept as the AdCallback used by the
 * interstitial fallback.
 */
public final class AppOpenAdLoader extends AdLoadCallback {
    public final Activity activity;
    public final AdCallback callback;

    public AppOpenAdLoader(Activity activity, ActivityCallback activityCallback) {
        this.activity = activity;
        this.callback = activityCallback;
    }

    // Falls back to an interstitial when the app open ad could not be loaded
    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        InterstitialAdHelper.showAdIfEnabled(this.activity, this.callback);
        ads.AdHelper.log("AppOpenAdManager: showAdIfAvailable" + ((String) loadError.c));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // The loaded ad is shown on the activity first, then an AdEventRelay of
        // kind 1 is attached to it.
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        appOpenAd.show(this.activity);
        AdEventRelay adEventRelay = new AdEventRelay(this, 1);
        appOpenAd.callbackHolder.callback = adEventRelay;
    }
}
