/*
 * Handles a banner load started by BannerAds.loadGoogleBanner. On success it replaces the
 * container's content with the new AdView and then starts the next preload; a click sets
 * AdConfig.skipAppOpen.
 */
package app.ads2;

import ads.AdHelper;

import app.ads3.AdConfig;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerLoadListener extends AdListener {
    public final ViewGroup container;
    public final AdView adView;
    /**
     * The only constructor sets this to true, so every successful load triggers
     * BannerAds.preloadGoogleBanner.
     */
    public final boolean preload;
    public final Activity activity;

    public BannerLoadListener(ViewGroup container, AdView adView, Activity activity) {
        this.container = container;
        this.adView = adView;
        this.preload = true;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        // A failed load only logs and leaves the container as it was.
        AdHelper.log("BannerAd: loadGoogleBanner failed - " + ((String) adError.c));
    }

    @Override
    public final void onAdImpression() {
        AdHelper.log("BannerAd: loadGoogleBanner onAdImpression");
    }

    @Override
    public final void onAdLoaded() {
        AdHelper.log("BannerAd: loadGoogleBanner loaded");

        ViewGroup viewGroup = this.container;
        viewGroup.removeAllViews();
        viewGroup.addView(this.adView);

        if (this.preload) {
            BannerAds.preloadGoogleBanner(this.activity);
        }
    }

    @Override
    public final void onAdClicked() {
        AdConfig.skipAppOpen = true;
    }
}
