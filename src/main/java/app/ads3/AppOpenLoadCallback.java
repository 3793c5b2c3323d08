/*
 * Receives the result of the load that AppOpenAdManager.loadAd starts and records it on that
 * manager.
 */
package app.ads3;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import com.google.android.gms.ads.LoadAdError;
import ads.AdHelper;

public final class AppOpenLoadCallback extends AdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdHelper.log("AppOpenAdManager: loadAd failed - " + (String) adError.c);
        // Clearing isLoading lets the next loadAd call start a new request. Any earlier appOpenAd
        // is left unchanged.
        this.manager.isLoading = false;
    }

    @Override
    public final void onAdLoaded(Object o) {
        AppOpenAd ad = (AppOpenAd) o;
        AdHelper.log("AppOpenAdManager: loadAd loaded");
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // isAdAvailable measures its 4-hour freshness window from this timestamp.
        manager.loadTime = new Date().getTime();
    }
}
