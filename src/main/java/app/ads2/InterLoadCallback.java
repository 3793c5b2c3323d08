/*
 * Finishes a load started by InterAdLoader.loadAd. Success caches the ad in
 * InterAdLoader.interstitialAd and failure clears it. Both outcomes clear interLoading, so the
 * next loadAd call can start another load.
 */
package app.ads2;

import ads.AdHelper;

import app.ads3.AdConfig;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterLoadCallback extends AdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        AdHelper.log("InterInAdLoader: loadGoogleAd failed - " + ((String) adError.c));
        AdConfig.adShown = false;
        InterAdLoader.interLoading = false;
        InterAdLoader.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd loadedAd = (InterstitialAd) obj;
        AdHelper.log("InterInAdLoader: loadGoogleAd loaded");
        InterAdLoader.interLoading = false;
        InterAdLoader.interstitialAd = loadedAd;
    }
}
