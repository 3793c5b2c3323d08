// Stand-in for Google Mobile Ads mediation interstitial listener: told a converted load error (Z3 + a4) or a loaded ad (V3).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class za0 {
    public AdError lastError;
    public Object lastAd;

    public static AdError Z3(LoadAdError error) {
        return error;
    }

    public void a4(AdError error, String adUnitId) {
        this.lastError = error;
    }

    public void V3(InterstitialAd ad, String adUnitId, String extra) {
        this.lastAd = ad;
    }
}
