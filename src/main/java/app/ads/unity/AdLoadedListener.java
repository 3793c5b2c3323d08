/*
 * Load callback that records in the shared UnityAdsHelper.loaded flag whether the last Unity Ads
 * load succeeded, so showAd knows whether to show an ad or skip it.
 */
package app.ads.unity;

import com.unity3d.ads.UnityAds;

public final class AdLoadedListener implements com.unity3d.ads.IUnityAdsLoadListener {
    @Override
    public final void onUnityAdsAdLoaded(String ID) {
        android.util.Log.i("UnityAdsData", "UNITY-onUnityAdsAdLoaded: ");
        UnityAdsHelper.loaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        android.util.Log.i("UnityAdsData", "UNITY-onUnityAdsFailedToLoad: " + message);
        UnityAdsHelper.loaded = false;
    }
}
