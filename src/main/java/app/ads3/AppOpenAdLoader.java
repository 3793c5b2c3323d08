package app.ads3;

import android.app.Activity;

import callbacks.ActivityCallback;

import com.google.android.gms.internal.ads.e01;
import com.google.android.gms.internal.ads.xa_2;

import app.ads2.AdEventRelay;

/**
 * Load callback for an app open ad. The ActivityCallback is kept as the AdCallback used by the
 * interstitial fallback.
 */
public final class AppOpenAdLoader extends e01 {
    public final Activity activity;
    public final AdCallback callback;

    public AppOpenAdLoader(Activity activity, ActivityCallback activityCallback) {
        this.activity = activity;
        this.callback = activityCallback;
    }

    // Falls back to an interstitial when the app open ad could not be loaded
    @Override
    public final void c(o5.i_2 loadError) {
        InterstitialAdHelper.showAdIfEnabled(this.activity, this.callback);
        ads.AdHelper.log("AppOpenAdManager: showAdIfAvailable" + ((String) loadError.c));
    }

    @Override
    public final void d(Object obj) {
        // d receives the loaded ad. The ad is given the activity first, then an AdEventRelay of
        // kind 1 is attached to it.
        xa_2 appOpenAd = (xa_2) obj;
        appOpenAd.b(this.activity);
        AdEventRelay adEventRelay = new AdEventRelay(this, 1);
        appOpenAd.b.x = adEventRelay;
    }
}
