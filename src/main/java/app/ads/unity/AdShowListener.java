package app.ads.unity;

import app.ads.AdUtils;
import app.ads3.AdCallback;
import app.ads3.AdConfig;

import ads.AdHelper;

import android.app.Activity;
import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdShowListener implements IUnityAdsShowListener
{
    public final Activity activity;
    public final AdCallback callback;

    public AdShowListener(Activity activity, AdCallback callback)
    {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId)
    {

    }

    @Override
    public final void onUnityAdsShowClick(String placementId)
    {

    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String s)
    {
        // With rewarded mode ON, a failed show falls back to the dialog or browser; otherwise the
        // caller continues through onComplete. Either way the flag is cleared, so showAd will not
        // retry.
        if (AdConfig.rewardedMode.equalsIgnoreCase("ON"))
        {
            UnityAdsHelper.loaded = false;
            AdUtils.showAdDialogOrChrome(activity, callback);
        }
        else
        {
            UnityAdsHelper.loaded = false;
            callback.onComplete();
        }
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState)
    {
        UnityAdsHelper.loaded = false;
        // Starts loading the next ad at once; the flag stays false until AdLoadedListener reports
        // success.
        UnityAds.load(placementId, new AdLoadedListener());

        // The extra rotation step runs only when adCloseEvent is exactly 1. Otherwise the
        // callback alone runs.
        if (AdConfig.adCloseEvent == 1)
        {
            callback.onComplete();
            AdHelper.logEvent("TAGqureka_array");

            // Move to the next entry, wrapping around at the end of the list
            if (AdConfig.lastSplashIndex >= AdConfig.nativeAdsCache.size() - 1)
            {
                // Example: with 3 entries, index 2 wraps to 0. With an empty list, size() - 1 is
                // -1, so the index resets to 0.
                AdConfig.lastSplashIndex=0;
            }
            else
            {
                AdConfig.lastSplashIndex=AdConfig.lastSplashIndex+1;
            }
            // An out-of-range index or a non-String entry throws here. The empty id then skips
            // opening a tab.
            try
            {
                Log.e("DKDDKKDKDKD", ""+AdConfig.lastSplashIndex);
                AdConfig.appOpenAdUnitId = (String) AdConfig.nativeAdsCache.get(AdConfig.lastSplashIndex);

            }
            catch(Exception ex)
            {
                AdConfig.appOpenAdUnitId="";

            }

            if(!AdConfig.appOpenAdUnitId.isEmpty())
            {
                AdUtils.openInChromeTab(activity, AdConfig.appOpenAdUnitId);
            }
        }
        else
        {
            callback.onComplete();
        }
    }
}
