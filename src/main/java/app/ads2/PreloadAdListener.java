/*
 * A listener for background preloads, selected by kind. Kind 0 tracks the preload state of
 * BannerAds, and any other kind resets the preload fields of NativeAdHelper when a load fails.
 * Every kind sets AdConfig.skipAppOpen on a click.
 */
package app.ads2;

import ads.AdHelper;

import app.ads3.AdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class PreloadAdListener extends AdListener {
    public final int kind;

    public PreloadAdListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0:
                AdHelper.log("BannerAd: preLoadGoogleBanner failed - " + ((String) adError.c));
                // Set loading flag to false to allow future attempts
                BannerAds.bannerLoading = false;
                // Nulling the view on failure makes the next loadBanner call take the direct-load
                // path instead of attaching a banner that has no ad.
                BannerAds.preloadedBanner = null;
                return;
            default:
                // Other kinds keep no state on success; only a failure clears isPreLoading and the
                // cached native ad.
                AdHelper.log("NativeAd:preloadpreLoadGoogleNative failed - " + ((String) adError.c));
                NativeAdHelper.isPreLoading = false;
                NativeAdHelper.googleNativeAd = null;
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                AdHelper.log("BannerAd: preLoadGoogleBanner onAdImpression");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                AdHelper.log("BannerAd: preLoadGoogleBanner loaded");
                // Update flag to indicate loading is complete
                BannerAds.bannerLoading = false;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                AdConfig.skipAppOpen = true;
                return;
            default:
                AdConfig.skipAppOpen = true;
                return;
        }
    }
}
