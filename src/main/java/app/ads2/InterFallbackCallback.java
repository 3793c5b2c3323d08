/*
 * A load callback that shows a Google interstitial as soon as it arrives and attaches an
 * AdEventRelay to it, or on failure finishes the caller's flow. The constructor chosen sets kind.
 * (Activity, AdCallback, ProgressDialog) gives kind 0, used by InterAdLoader.showAd.
 * (ProgressDialog, AdCallback, Activity) gives kind 1. (za0, String, String) gives kind 2, which
 * hands load results to that owner's methods. The fields are typed Object because their meaning
 * depends on kind, and AdEventRelay reads them back through casts.
 */
package app.ads2;

import app.ads3.AdCallback;
import app.ads3.AdConfig;
import app.ads.unity.DialogLoadListener;
import app.ads.unity.UnityAdsHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.za0;
import com.unity3d.ads.UnityAds;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterFallbackCallback extends AdLoadCallback {
    /**
     * Holds the AdCallback for kinds 0 and 1, and a String for kind 2.
     */
    public final Object listener;
    /**
     * Holds the ProgressDialog for kinds 0 and 1, and the za0 owner for kind 2.
     */
    public final Object owner;
    public final int kind;
    /**
     * Holds the Activity for kinds 0 and 1, and a String for kind 2.
     */
    public final Object context;

    public InterFallbackCallback(ProgressDialog progressDialog, AdCallback adCallback, Activity context) {
        this.kind = 1;
        this.owner = progressDialog;
        this.listener = adCallback;
        this.context = context;
    }

    /**
     * On failure, kind 0 tries Unity only if rewardedMode is "ON" and unityAdStatus is 1, and
     * otherwise completes and closes the dialog. Kind 1 closes the dialog if open and completes.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        int kind = this.kind;
        Object owner = this.owner;
        Object listener = this.listener;
        switch (kind) {
            case 0: {
                AdConfig.adShown = false;
                Log.e("AdDebug", "Fb Fail Google Fail Unity");
                if (AdConfig.rewardedMode.equalsIgnoreCase("ON") && AdConfig.unityAdStatus == 1) {
                    Activity activity = (Activity) this.context;
                    DialogLoadListener dialogLoadListener = new DialogLoadListener(activity, (AdCallback) listener, (ProgressDialog) owner);
                    UnityAds.load(UnityAdsHelper.placementId, dialogLoadListener);
                } else {
                    ((AdCallback) listener).onComplete();
                    ((ProgressDialog) owner).dismiss();
                }
                return;
            }
            case 1: {
                AdConfig.adShown = false;
                ProgressDialog dialog = (ProgressDialog) owner;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                AdConfig.adShown = false;
                ((AdCallback) listener).onComplete();
                return;
            }
            // Kind 2 converts the error with za0.Z3 and passes it to the owner along with the
            // listener string.
            default: {
                ((za0) owner).a4(za0.Z3(adError), (String) listener);
                return;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // Kinds 0 and 1 both show the ad at once; they differ only in the relay kind that show
        // picks.
        switch (kind) {
            case 0: {
                show((InterstitialAd) ad);
                return;
            }
            case 1: {
                show((InterstitialAd) ad);
                return;
            }
            default: {
                InterstitialAd interstitial = (InterstitialAd) ad;
                ((za0) owner).V3(interstitial, (String) context, (String) listener);
                return;
            }
        }
    }

    /**
     * Kind 0 attaches relay kind 0, which can fall back to Unity when showing fails. Every other
     * kind attaches relay kind 2, which closes the dialog once the ad shows and only completes on failure.
     */
    public final void show(InterstitialAd interstitial) {
        int kind = this.kind;
        Object context = this.context;

        switch (kind) {
            case 0: {
                Activity activity = (Activity) context;
                interstitial.show(activity);
                // The relay gets this object as its target, so it reaches the same dialog,
                // AdCallback and Activity.
                AdEventRelay adEventRelay = new AdEventRelay(this, 0);
                interstitial.setFullScreenContentCallback(adEventRelay);
                break;
            }
            default: {
                Activity activity = (Activity) context;
                interstitial.show(activity);
                AdEventRelay adEventRelay = new AdEventRelay(this, 2);
                interstitial.setFullScreenContentCallback(adEventRelay);
                break;
            }
        }
    }

    /**
     * Used by InterAdLoader.showAd, which passes a dialog that is already showing.
     */
    public InterFallbackCallback(Activity context, AdCallback adCallback, ProgressDialog progressDialog) {
        this.kind = 0;
        this.context = context;
        this.listener = adCallback;
        this.owner = progressDialog;
    }

    /**
     * For kind 2, onAdLoaded and onAdFailedToLoad only pass results on to the owner.
     */
    public InterFallbackCallback(za0 owner, String context, String listener) {
        this.kind = 2;
        this.owner = owner;
        this.context = context;
        this.listener = listener;
    }
}
