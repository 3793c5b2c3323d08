// Stand-in for Google Mobile Ads AdListener: told a failed load, an impression, a load and a click.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's onAdOpened and onAdClosed.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
