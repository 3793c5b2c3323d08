package app.ads2;

import ads.AdHelper;

import app.ads3.AdConfig;

import com.google.android.gms.internal.ads.e01;

import x5.a_2;

/**
 * Both outcomes clear interLoading. Failure also drops the cached ad and resets adShown; success
 * caches the new ad for InterAdLoader.showAd.
 */
public final class InterLoadCallback extends e01 {
    @Override
    public final void c(o5.i_2 adError) {
        AdHelper.log("InterInAdLoader: loadGoogleAd failed - " + ((String) adError.c));
        AdConfig.adShown = false;
        InterAdLoader.interLoading = false;
        InterAdLoader.interstitialAd = null;
    }

    @Override
    public final void d(Object obj) {
        a_2 loadedAd = (a_2) obj;
        AdHelper.log("InterInAdLoader: loadGoogleAd loaded");
        InterAdLoader.interLoading = false;
        InterAdLoader.interstitialAd = loadedAd;
    }
}
