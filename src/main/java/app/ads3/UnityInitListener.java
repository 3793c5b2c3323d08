/*
 * Reacts to Unity Ads SDK initialization. On success it starts loading the placement named by
 * UnityAdsHelper.placementId with a new AdLoadedListener; on failure it does nothing.
 */
package app.ads3;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import app.ads.unity.AdLoadedListener;
import app.ads.unity.UnityAdsHelper;

public final class UnityInitListener implements IUnityAdsInitializationListener {
    public final AppDataLoader manager;

    public UnityInitListener(AppDataLoader manager){
        this.manager = manager;
    }

    @Override
    public final void onInitializationComplete() {
        Log.d("OLIc","Unitty");
        UnityAds.load(UnityAdsHelper.placementId, new AdLoadedListener());
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
    }
}
