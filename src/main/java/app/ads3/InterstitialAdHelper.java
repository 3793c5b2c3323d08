/*
 * Decides whether to show an interstitial and loads it: showAdIfEnabled checks the remote
 * switches, and loadNextInterstitial picks the next unit id and hands loading to
 * InterFallbackCallback along with the progress dialog.
 */
package app.ads3;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads2.InterFallbackCallback;

public abstract class InterstitialAdHelper {
    /**
     * Each call advances the shared AdConfig.lastAppOpenIndex by one step.
     */
    public static void loadNextInterstitial(Activity activity, AdCallback callback, ProgressDialog progressDialog) {
        // Rotate through the configured interstitial ad unit ids
        if (AdConfig.lastAppOpenIndex >= AdConfig.interstitialCallbacks.size() - 1) {
            AdConfig.lastAppOpenIndex = 0;
        } else {
            AdConfig.lastAppOpenIndex++;
        }
        try {
            Log.e("DKDDKKDKDKD", "" + AdConfig.lastAppOpenIndex);
            AdConfig.interstitialAdUnitId = (String) AdConfig.interstitialCallbacks.get(AdConfig.lastAppOpenIndex);
        } catch (Exception e) {
            AdConfig.interstitialAdUnitId = "0";
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        InterstitialAd.load(activity, AdConfig.interstitialAdUnitId, request, new InterFallbackCallback(progressDialog, callback, activity));
    }

    /**
     * An ad loads only when rewardedMode is ON and bannerPriority is G, ignoring case; otherwise
     * onComplete runs at once.
     */
    public static void showAdIfEnabled(Activity activity, AdCallback callback) {
        if (AdConfig.rewardedMode.equalsIgnoreCase("ON")) {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Showing Ads");
            progressDialog.show();
            if (AdConfig.bannerPriority.equalsIgnoreCase("G")) {
                loadNextInterstitial(activity, callback, progressDialog);
            } else {
                // The dialog is already showing, so it is dismissed before completing.
                progressDialog.dismiss();
                callback.onComplete();
            }
        } else {
            callback.onComplete();
        }
    }
}
