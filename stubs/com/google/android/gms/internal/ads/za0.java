// Stand-in for Google Mobile Ads mediation interstitial listener: told a converted load error (Z3 + a4) or a loaded ad (V3).
package com.google.android.gms.internal.ads;

import j6.l_2;

import o5.i_2;

public class za0 {
    public l_2 lastError;
    public Object lastAd;

    public static l_2 Z3(i_2 error) {
        return error;
    }

    public void a4(l_2 error, String adUnitId) {
        this.lastError = error;
    }

    public void V3(x5.a_2 ad, String adUnitId, String extra) {
        this.lastAd = ad;
    }
}
