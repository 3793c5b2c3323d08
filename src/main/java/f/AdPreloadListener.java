/*
 * Serves two ad roles, chosen by kind. As an AdCallback, kind 27 preloads the app-open ad and an
 * interstitial for the current activity. As a native-ad listener, kind 28 stores the loaded ad in
 * NativeAdHelper's static fields. Each method ignores the other kind, so one instance answers only
 * its own callback.
 */
package f;

import android.app.Activity;

import ads.AdHelper;

import app.ads2.InterAdLoader;
import app.ads2.NativeAdHelper;
import app.ads3.AdCallback;
import app.ads3.AdConfig;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;

import com.zenveren.findnewfriend.randomfriend.ASds.AppClassData;

/**
 * Kind 27: the app's step once the remote configuration has loaded (or failed): with ads on, the
 * app-open ad and the first interstitial are loaded so they are ready when needed.
 * Kind 28: keeps the preloaded native ad for the next NativeAdHelper.showNativeAd.
 */
public final class AdPreloadListener implements AdCallback, OnNativeAdLoadedListener {
    public final Object owner;
    public final int kind;

    public AdPreloadListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        // Other kinds, including 28, do nothing on completion.
        if (kind != 27) {
            return;
        }
        // Kind 27 needs an AppClassData owner; any other owner throws ClassCastException.
        Activity activity = ((AppClassData) owner).currentActivity;
        // When ads may not be shown, nothing is preloaded.
        if (!AdHelper.canShowAd(activity)) {
            return;
        }
        // An empty app-open unit skips that ad but still loads the interstitial.
        if (!AdConfig.appOpenAdUnit.isEmpty()) {
            AppClassData.appOpenAdManager.loadAd(activity);
        }
        InterAdLoader.loadAd(activity);
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // Other kinds drop the ad without storing it.
        if (kind != 28) {
            return;
        }
        AdHelper.log("NativeAd: preLoadGoogleNative loaded");
        NativeAdHelper.googleNativeAd = ad;
        // Clearing the preload flag after storing the ad signals that a new preload may begin.
        NativeAdHelper.isPreLoading = Boolean.FALSE;
    }
}
