// Stand-in for Google Mobile Ads NativeAd.OnNativeAdLoadedListener: told the loaded native ad.
package b6;

public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(c_2 ad);
}
