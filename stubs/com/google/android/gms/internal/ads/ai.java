// Stand-in for Google Mobile Ads native-loaded listener wrapper: kind 1 hands the loaded native ad to an OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import b6.OnNativeAdLoadedListener;
import b6.c_2;

public class ai {
    public final Object listener;
    public final int kind;

    public ai(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void a(c_2 ad) {
        if (kind == 1 && listener instanceof OnNativeAdLoadedListener) {
            ((OnNativeAdLoadedListener) listener).onNativeAdLoaded(ad);
        }
    }
}
