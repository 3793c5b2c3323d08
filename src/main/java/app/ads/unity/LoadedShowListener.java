/*
 * Show callback for an ad started by DialogLoadListener; it takes the dialog, activity and
 * callback from that parent. Both start and failure dismiss the waiting dialog. A failure then
 * falls back or continues through the callback, and clears the loaded flag. A completed show
 * clears the flag, starts the next load and continues through the callback. When adCloseEvent is
 * 1, it also steps a shared index through AdConfig.nativeAdsCache and opens the chosen entry.
 */
package app.ads.unity;

import app.ads.AdUtils;
import app.ads3.AdConfig;

import ads.AdHelper;

import android.util.Log;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class LoadedShowListener implements IUnityAdsShowListener
{
    public final DialogLoadListener parent;

    public LoadedShowListener(DialogLoadListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void onUnityAdsShowStart(String placementId)
    {
        if(parent.dialog.isShowing())
        {
            parent.dialog.dismiss();
        }
    }

    @Override
    public final void onUnityAdsShowClick(String placementId)
    {

    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String s)
    {
        if(parent.dialog.isShowing())
        {
            parent.dialog.dismiss();
        }

        // Falls back only when rewarded mode is ON and qurekaAdStatus is exactly 1. Otherwise the
        // caller continues through onComplete.
        if (AdConfig.rewardedMode.equalsIgnoreCase("ON") && AdConfig.qurekaAdStatus == 1)
        {
            AdUtils.showAdDialogOrChrome(parent.activity, parent.callback);
        }
        else
        {
            parent.callback.onComplete();
            parent.dialog.dismiss();
        }

        UnityAdsHelper.loaded = false;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState completionState)
    {
        UnityAdsHelper.loaded = false;
        // Loading again at once lets a later showAd find loaded true, once AdLoadedListener
        // reports success.
        UnityAds.load(placementId, new AdLoadedListener());

        if (AdConfig.adCloseEvent == 1)
        {
            parent.callback.onComplete();
            AdHelper.logEvent("TAGqureka_array");
            // Move to the next entry, wrapping around at the end of the list
            if (AdConfig.lastSplashIndex >= AdConfig.nativeAdsCache.size() - 1)
            {
                // With three cached entries, index 2 resets to 0 and index 0 moves to 1. An empty
                // cache also resets the index to 0, and the get below then fails.
                AdConfig.lastSplashIndex=0;
            }
            else
            {
                AdConfig.lastSplashIndex=AdConfig.lastSplashIndex+1;
            }
            try
            {
                Log.e("DKDDKKDKDKD", ""+AdConfig.lastSplashIndex);
                AdConfig.appOpenAdUnitId = (String) AdConfig.nativeAdsCache.get(AdConfig.lastSplashIndex);

            }
            catch(Exception ex)
            {
                // An out-of-range index or a non-String entry lands here, and the empty id skips
                // opening anything.
                AdConfig.appOpenAdUnitId="";

            }

            if(!AdConfig.appOpenAdUnitId.isEmpty())
            {
                AdUtils.openInChromeTab(parent.activity, AdConfig.appOpenAdUnitId);
            }
        }
        else
        {
            parent.callback.onComplete();
        }
    }
}
