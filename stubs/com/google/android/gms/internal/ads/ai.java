// Stand-in for Google Mobile Ads native-loaded listener wrapper: kind 1 hands the loaded native ad to a NativeAd.OnNativeAdLoadedListener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class ai {
    public final Object listener;
    public final int kind;

    public ai(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    public void onNativeAdLoaded(NativeAd ad) {
        if (kind == 1 && listener instanceof NativeAd.OnNativeAdLoadedListener) {
            ((NativeAd.OnNativeAdLoadedListener) listener).onNativeAdLoaded(ad);
        }
    }
}
