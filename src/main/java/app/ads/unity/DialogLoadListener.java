/*
 * Load callback used while a progress dialog waits for an ad. On success it sets the shared loaded
 * flag and shows the ad at once. The ad is shown through a LoadedShowListener that reads its
 * dialog, activity and callback from this object. On failure it dismisses the dialog if it is up,
 * falls back to AdUtils.showAdDialogOrChrome and clears the flag.
 */
package app.ads.unity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import app.ads.AdUtils;
import app.ads3.AdCallback;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class DialogLoadListener implements IUnityAdsLoadListener
{
    public final ProgressDialog dialog;
    public final Activity activity;
    public final AdCallback callback;

    public DialogLoadListener(Activity activity, AdCallback callback, ProgressDialog dialog)
    {
        this.dialog = dialog;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId)
    {
        Log.i("UnityAdsData", "UNITY-onUnityAdsAdLoaded: ");
        UnityAdsHelper.loaded = true;
        LoadedShowListener listener = new LoadedShowListener(this);
        // The placement shown is UnityAdsHelper.placementId, not the placementId argument that
        // just loaded.
        UnityAds.show(activity, UnityAdsHelper.placementId, new UnityAdsShowOptions(), listener);
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message)
    {
        Log.i("UnityAdsData", "UNITY-onUnityAdsFailedToLoad: " + message);
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
        AdUtils.showAdDialogOrChrome(activity, callback);
        UnityAdsHelper.loaded = false;
    }
}
