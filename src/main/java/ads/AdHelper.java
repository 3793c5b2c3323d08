/*
 * Checks every ad request against remote switches held in static AdConfig fields, then hands the
 * work to the banner, interstitial, native or rotating loaders, or hides the container.
 * Interstitials share one static counter, so requests from every activity count toward the same
 * frequency. The load and show pairs, and runAfterAd, are plain aliases. The native and
 * native-banner entry points differ only in which AdConfig variant string they pass to showNative.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.AdUtils;
import app.ads2.BannerAds;
import app.ads2.InterAdLoader;
import app.ads2.NativeAdHelper;
import app.ads3.AdCallback;
import app.ads3.AdConfig;

/**
 * The app's one ad facade. The remote configuration (AdConfig) decides what runs:
 * Ads_ON_OFF (bannerMode) switches every ad kind; Banner_ON_OFF (interstitialMode) the banner;
 * Alternate_AdInter_ON_OFF (appOpenMode) and Alternate_AdNative_ON_OFF (nativeMode) the rotations
 * of AdUtils; CountInter (bannerFrequency) how often an interstitial shows; Backon (maxRetries)
 * the back interstitial. Every interstitial path calls its callback exactly once.
 */
public final class AdHelper {
    private static final String TAG = "AdHelper";

    private AdHelper() {
    }

    /**
     * Only a non-null value equal to ON, in any letter case, counts as switched on; null, empty or
     * any other text is off.
     */
    static boolean on(String flag) {
        return flag != null && flag.equalsIgnoreCase("ON");
    }

    public static void showInterstitial(Activity activity, AdCallback callback) {
        // With ads off or no activity, the callback runs at once, so the caller's next step still
        // happens.
        if (!on(AdConfig.bannerMode) || activity == null) {
            callback.onComplete();
            return;
        }
        // CountInter: one interstitial every bannerFrequency requests.
        AdConfig.bannerCounter++;
        // With bannerFrequency 3, the first two requests only count to 1 and 2 and finish at once;
        // the third reaches 3, resets the counter and shows an ad. A frequency of 1 or less shows
        // an ad on every request.
        if (AdConfig.bannerCounter < AdConfig.bannerFrequency) {
            log("showInterstitial: count " + AdConfig.bannerCounter + " of " + AdConfig.bannerFrequency);
            callback.onComplete();
            return;
        }
        // The counter is reset before the ad is handed off, so the count restarts whatever the ad
        // then does.
        AdConfig.bannerCounter = 0;
        if (on(AdConfig.appOpenMode)) {
            AdUtils.showRotatingInterstitial(activity, callback);
        } else {
            InterAdLoader.showAd(activity, callback);
        }
    }

    public static void showBackInterstitial(Activity activity, AdCallback callback) {
        // Only a Backon value of exactly 1 sends a back press through the normal frequency check;
        // any other value skips the ad and continues.
        if (AdConfig.maxRetries == 1) {
            showInterstitial(activity, callback);
        } else {
            callback.onComplete();
        }
    }

    public static void runAfterAd(Activity activity, AdCallback callback) {
        showInterstitial(activity, callback);
    }

    /** The ad containers of the layouts are FrameLayouts, which the ad code fills. */
    public static void loadBanner(Activity activity, ViewGroup container) {
        // The banner needs both the global switch and its own switch; otherwise the container is
        // hidden rather than left empty.
        if (on(AdConfig.bannerMode) && on(AdConfig.interstitialMode)) {
            // The cast throws if a layout passes a container that is not a FrameLayout.
            BannerAds.loadBanner(activity, (FrameLayout) container);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    public static void showBanner(Activity activity, ViewGroup container) {
        loadBanner(activity, container);
    }

    public static void loadNativeAd(Activity activity, ViewGroup container) {
        showNative(activity, container, AdConfig.adPosition);
    }

    public static void showNativeAd(Activity activity, ViewGroup container) {
        showNative(activity, container, AdConfig.adPosition);
    }

    public static void loadNativeBanner(Activity activity, ViewGroup container) {
        showNative(activity, container, AdConfig.displayMode);
    }

    public static void showNativeBanner(Activity activity, ViewGroup container) {
        showNative(activity, container, AdConfig.displayMode);
    }

    static void showNative(Activity activity, ViewGroup container, String variant) {
        if (!on(AdConfig.bannerMode)) {
            container.setVisibility(View.GONE);
        } else if (on(AdConfig.nativeMode)) {
            AdUtils.showRotatingBanner(activity, (FrameLayout) container, variant);
        } else {
            NativeAdHelper.showNativeAd(activity, (FrameLayout) container, variant);
        }
    }

    /** True when an ad may be shown on this activity: ads switched on, an activity, a network. */
    public static boolean canShowAd(Activity activity) {
        return on(AdConfig.bannerMode) && activity != null && isNetworkAvailable(activity);
    }

    public static boolean canLoadAds(Activity activity) {
        // Unlike canShowAd, this ignores the ads switch and checks only the activity and the
        // network.
        return activity != null && isNetworkAvailable(activity);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void log(String message) {
        // Logs at error level, even for routine counter messages.
        Log.e(TAG, message);
    }

    public static void logEvent(String event) {
        Log.d(TAG, "event: " + event);
    }
}
