/*
 * Caches one Google interstitial in a static field and shows it on request. When none is cached,
 * it falls back to a freshly loaded Google, Unity or Qureka ad. loadAd moves
 * AdConfig.lastAppOpenIndex through AdConfig.interstitialCallbacks to pick the ad unit ID and
 * starts a load; InterLoadCallback then fills interstitialAd and clears interLoading. showAd
 * checks adShown and the app-open manager's isShowingAd to refuse overlapping ads. It passes the
 * caller's AdCallback to whichever path it takes, and several paths call onComplete directly.
 */
package app.ads2;

import ads.AdHelper;

import app.ads.AdUtils;
import app.ads3.AdCallback;
import app.ads3.AdConfig;
import app.ads.unity.DialogLoadListener;
import app.ads.unity.UnityAdsHelper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.zenveren.findnewfriend.randomfriend.ASds.AppClassData;
import com.unity3d.ads.UnityAds;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public abstract class InterAdLoader {
    // Static fields
    public static InterstitialAd interstitialAd;
    /**
     * interstitialAd is set only by InterLoadCallback on success, and while it is non-null loadAd
     * starts no new load. interLoading is true while a load from loadAd is in flight.
     */
    public static Boolean interLoading = false;

    public static void loadAd(Activity activity) {
        if (AdHelper.isNetworkAvailable(activity)) {

            // This rotation is shared with showAd's Google fallback. With two IDs and a start of
            // 0, calls pick 1, 0, 1. An empty list makes get throw, which leaves the ID "0" and
            // ends in the skip branch below.
            if (AdConfig.lastAppOpenIndex >= AdConfig.interstitialCallbacks.size() - 1) {
                AdConfig.lastAppOpenIndex = 0;
            } else {
                ++AdConfig.lastAppOpenIndex;
            }

            try {
                Log.e("DKDDKKDKDKD", "" + AdConfig.lastAppOpenIndex);
                AdConfig.interstitialAdUnitId = (String) AdConfig.interstitialCallbacks.get(AdConfig.lastAppOpenIndex);
            } catch (Exception e) {
                AdConfig.interstitialAdUnitId = "0";
            }
            // "0" marks a failed lookup, and no load is attempted with it.
            if (AdConfig.interstitialAdUnitId.equalsIgnoreCase("0")) {
                AdHelper.log("InterInAdLoader: loadGoogleAd Ad flag off or empty");
            } else {
                // The index has already advanced even when this check skips the load, so the
                // rotation moves on every networked call.
                if (!interLoading && !(interstitialAd != null)) {
                    interLoading = true;
                    AdRequest.Builder adRequest = new AdRequest.Builder();
                    AdRequest request = new AdRequest(adRequest);
                    InterstitialAd.load(activity, AdConfig.interstitialAdUnitId, request, new InterLoadCallback());
                } else {
                    AdHelper.log("InterInAdLoader: loadGoogleAd Ad loading or available");
                }
            }

        } else {
            AdHelper.log("InterInAdLoader: loadAd Ad flag off or empty");
        }

    }

    public static void showAd(Activity activity, AdCallback adCallback) {
        boolean networkAvailable = AdHelper.isNetworkAvailable(activity);
        if (networkAvailable) {
            // While an app-open ad or another interstitial is on screen, the request completes at
            // once and nothing is shown.
            if (AppClassData.appOpenAdManager.isShowingAd || AdConfig.adShown) {
                AdHelper.log("InterInAdLoader: GOOGLE INTER is Showing AND OPENADS IS Showing");
                adCallback.onComplete();
                return;
            }
            boolean interLoaded = interstitialAd != null;

            if (interLoaded) {
                // adShown is set before show(activity), so any showAd call made meanwhile completes
                // immediately via the check above.
                interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.InterShowCallback(adCallback, activity));
                AdConfig.adShown = true;
                interstitialAd.show(activity);

            } else {
                // With no cached ad and rewardedMode "ON", a dialog opens and nativePriority picks
                // one fallback: "G" with admobAdStatus 1, "U" with unityAdStatus 1, "Q" with
                // qurekaAdStatus 1. Each path owns closing the dialog, and loadAd then runs on every
                // path.
                if (AdConfig.rewardedMode.equalsIgnoreCase("ON")) {
                    // Reset loading state
                    interstitialAd = null;
                    // Clearing interLoading here lets the loadAd call at the end start a new load
                    // even if an earlier one is still in flight.
                    interLoading = false;

                    // Show loading dialog
                    ProgressDialog progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage("Showing Ads");
                    progressDialog.show();

                    // Use the configured ad source
                    if (AdConfig.nativePriority.equalsIgnoreCase("G") && AdConfig.admobAdStatus == 1) {
                        // Load a Google interstitial
                        if (AdConfig.lastAppOpenIndex >= AdConfig.interstitialCallbacks.size() - 1) {
                            AdConfig.lastAppOpenIndex = 0;
                        } else {
                            ++AdConfig.lastAppOpenIndex;
                        }
                        // The index advances here and again in the loadAd call below. Starting
                        // from 0 with three IDs, this fallback uses index 1 and the background
                        // load uses index 2.
                        try {
                            Log.e("DKDDKKDKDKD", "" + AdConfig.lastAppOpenIndex);
                            AdConfig.interstitialAdUnitId = (String) AdConfig.interstitialCallbacks.get(AdConfig.lastAppOpenIndex);
                        } catch(Exception e) {
                            AdConfig.interstitialAdUnitId = "0";
                        }

                        // The fallback load uses InterFallbackCallback kind 0, which shows the ad
                        // as soon as it arrives and may retry through Unity on failure. It never
                        // fills the cached interstitialAd.
                        AdRequest.Builder adRequest = new AdRequest.Builder();
                        AdRequest request = new AdRequest(adRequest);
                        InterstitialAd.load(activity, AdConfig.interstitialAdUnitId, request,
                                new InterFallbackCallback(activity, adCallback, progressDialog));
                        AdHelper.log("TAGInterAdsAds FB Fail Google");

                    } else if (AdConfig.nativePriority.equalsIgnoreCase("U") && AdConfig.unityAdStatus == 1) {
                        // Load a Unity interstitial
                        DialogLoadListener dialogLoadListener = new DialogLoadListener(activity,
                                adCallback,
                                progressDialog);
                        UnityAds.load(UnityAdsHelper.placementId, dialogLoadListener);
                        AdHelper.log("TAGInterAdsAds Both Fail Unity");

                    } else if (AdConfig.nativePriority.equalsIgnoreCase("Q") && AdConfig.qurekaAdStatus == 1) {
                        // Show a Qureka ad
                        progressDialog.dismiss();
                        AdHelper.log("TAGInterAdsAds Both Fail Qureka");
                        AdUtils.showAdDialogOrChrome(activity, adCallback);

                    } else {
                        // No ad source enabled
                        progressDialog.dismiss();
                        // With no source enabled, the caller is released immediately after the
                        // dialog closes.
                        adCallback.onComplete();
                    }

                    // Load the next ad
                    loadAd(activity);

                } else {
                    // Reset interstitial state
                    interstitialAd = null;
                    // With rewardedMode not "ON", no fallback runs: the caller completes at once,
                    // and a background load is started for the next request.
                    adCallback.onComplete();
                    loadAd(activity);
                }

                return;
            }

        } else {
            // Offline requests complete immediately and start no load.
            AdHelper.log("InterInAdLoader: NETWORK FAIL GOOGLE INTER");
            adCallback.onComplete();
        }
    }
}
