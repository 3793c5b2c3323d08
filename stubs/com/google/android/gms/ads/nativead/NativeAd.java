// Stand-in for Google Mobile Ads NativeAd: a() = its media content; OnNativeAdLoadedListener is told the loaded native ad.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    /**
     * The SDK's NativeAd also exposes text assets.
     */
    public abstract MediaContent a();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
