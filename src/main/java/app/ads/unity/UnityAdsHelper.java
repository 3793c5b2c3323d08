/*
 * Entry point for showing the interstitial. If an earlier load set the shared loaded flag,
 * DEFAULT_MODE decides whether the ad shows after a two-second loading dialog or at once. The
 * listeners clear the flag afterwards.
 */
package app.ads.unity;

import android.app.Activity;
import android.app.ProgressDialog;

import app.ads3.AdCallback;
import app.ads3.AdConfig;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public abstract class UnityAdsHelper
{
    public static boolean loaded = false;
    /**
     * Copied from AdConfig once, when this class initializes.
     */
    public static final String placementId = AdConfig.interstitialPlacement;

    public static void showAd(Activity activity, AdCallback callback)
    {
        // When no ad is loaded, the caller continues through onComplete at once.
        if (loaded)
        {
            AdShowListener showListener = new AdShowListener(activity, callback);

            // The mode is compared without regard to case, so "on" also counts.
            if (AdConfig.DEFAULT_MODE.equalsIgnoreCase("ON"))
            {
                // Show a short loading dialog before the ad appears
                ProgressDialog dialog = new ProgressDialog(activity);
                dialog.setMessage("Ads Load");
                dialog.show();
                new ShowDelayTimer(dialog, activity, showListener).start();
            }
            else
            {
                UnityAds.show(activity, placementId, new UnityAdsShowOptions(), showListener);
            }
        }
        else
        {
            callback.onComplete();
        }
    }
}
