/*
 * Handles two events of a native load: a failure logs and hides the container, and a click sets
 * the static AdConfig.skipAppOpen to true. Other AdListener events keep their default behaviour.
 */
package u5;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import ads.AdHelper;

import app.ads3.AdConfig;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * The AdListener of a direct native load (NativeAdHelper.loadGoogleNative): a failed load hides
 * the container; a click means the user leaves for the ad.
 */
public final class NativeAdListener extends AdListener {
    public final Activity activity;
    public final ViewGroup parent;
    public final String adVariant;

    public NativeAdListener(Activity activity, ViewGroup parent, String adVariant) {
        this.activity = activity;
        this.parent = parent;
        this.adVariant = adVariant;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        AdHelper.log("NativeAd: loadGoogleNative failed - " + error.c);
        // GONE also frees the container's space, so the layout closes up instead of leaving an
        // empty box.
        parent.setVisibility(View.GONE);
    }

    @Override
    public void onAdClicked() {
        AdConfig.skipAppOpen = true;
    }
}
