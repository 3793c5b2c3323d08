/*
 * Puts a Google banner into a container. It prefers a banner already preloaded into the static
 * preloadedBanner, and otherwise loads one or falls back as AdConfig directs. Each load moves
 * AdConfig.lastBannerIndexB one step through AdConfig.bannerCallbacks to choose the ad unit ID,
 * and sizes the view with createAdSize. loadBanner, BannerLoadListener and preloadGoogleBanner
 * form a chain: placing a banner starts the preload of the next one. bannerLoading, which
 * PreloadAdListener clears, lets only one preload run at a time.
 */
package app.ads2;

import ads.AdHelper;

import app.ads.AdUtils;
import app.ads3.AdConfig;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.os0;
import com.google.android.gms.internal.ads.sr;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public abstract class BannerAds {
    /**
     * preloadGoogleBanner sets this as soon as it starts loading, and PreloadAdListener nulls it
     * on failure. loadBanner can therefore attach it while its ad is still loading.
     */
    public static AdView preloadedBanner;
    /**
     * True from the start of a preload until PreloadAdListener reports a load or a failure; the
     * boxed Boolean is unboxed in the if checks.
     */
    public static Boolean bannerLoading = false;

    public static void loadBanner(Activity activity, FrameLayout bannerView) {
        if (preloadedBanner != null) {
            AdHelper.log("loadBanner: googleBanner");
            // addView throws when preloadedBanner is still attached to another container. The
            // catch then loads a fresh banner straight into this one.
            try {
                // Clear any existing views
                bannerView.removeAllViews();
                // Add the preloaded banner to the container
                bannerView.addView(preloadedBanner);
                // Preload the next banner
                preloadGoogleBanner(activity);
            } catch (Exception e) {
                // If something goes wrong, try loading a new banner
                loadGoogleBanner(activity, bannerView);
            }
        } else {
            // A live banner needs rewardedMode "ON" with appOpenPriority "G" and admobAdStatus
            // exactly 1. "Q" needs qurekaAdStatus 1. Anything else hides the container.
            if (AdConfig.rewardedMode.equalsIgnoreCase("ON")) {
                if (AdConfig.appOpenPriority.equalsIgnoreCase("G") && AdConfig.admobAdStatus == 1) {
                    loadGoogleBanner(activity, bannerView);
                } else if (AdConfig.appOpenPriority.equalsIgnoreCase("Q") && AdConfig.qurekaAdStatus == 1) {
                    AdUtils.showRandomNativeAd(activity, bannerView);
                } else {
                    bannerView.setVisibility(View.GONE);
                }
            } else {
                bannerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns a size whose width is the screen width in dp and whose height follows the width
     * tiers below. It returns AdSize.INVALID when the resources or their metrics are unavailable.
     */
    public static AdSize createAdSize(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // The cast truncates toward zero, so 1080 px at density 2.75 gives 392 dp.
        int adWidth = (int) (widthPixels / density);
        AdSize presetSize = AdSize.BANNER;
        os0 sharedFlags = sr.b;

        // Screen height in dp, or -1 when the resources are unavailable
        Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        AdSize adSize;
        if (screenHeight == -1) {
            adSize = AdSize.INVALID;
        } else {
            // Height scaled from the width, capped at 90dp and 15% of the screen height, at least 50dp
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            // Width tiers: above 655 scales 728x90, 633 to 655 gives 81, 527 to 632 scales 468x60,
            // 433 to 526 gives 68, and 432 or less scales 320x50. Example: adWidth 392 gives
            // round(392 / 320 * 50) = 61. A screen 851 dp tall gives maxHeight min(90, 128) = 90,
            // so the height is 61.
            int height = Math.max(Math.min(adWidth > 655 ? Math.round(adWidth / 728.0F * 90.0F)
                    : adWidth > 632 ? 81
                    : adWidth > 526 ? Math.round(adWidth / 468.0F * 60.0F)
                    : adWidth > 432 ? 68 : Math.round(adWidth / 320.0F * 50.0F), maxHeight),
                    50);
            adSize = new AdSize(adWidth, height);
        }
        adSize.d = true;
        return adSize;
    }

    /**
     * Loads a new AdView directly. BannerLoadListener puts it into viewGroup only after it loads,
     * so the container keeps its old content until then and keeps it if the load fails.
     */
    public static void loadGoogleBanner(Activity activity, ViewGroup viewGroup) {
        if (AdHelper.isNetworkAvailable(activity) && !AdConfig.bannerCallbacks.isEmpty()) {
            // Select next banner ad unit ID
            if (AdConfig.lastBannerIndexB >= AdConfig.bannerCallbacks.size() - 1) {
                AdConfig.lastBannerIndexB = 0;
            } else {
                ++AdConfig.lastBannerIndexB;
            }

            try {
                Log.e("DKDDKKDKDKD", "" + AdConfig.lastBannerIndexB);
                AdConfig.bannerAdUnitId = (String) AdConfig.bannerCallbacks.get(AdConfig.lastBannerIndexB);
            } catch (Exception e) {
                // If the lookup fails, for example on an index beyond the list, the ID becomes "0"
                // and the banner is still created and loaded with it.
                AdConfig.bannerAdUnitId = "0";
            }

            AdView adView = new AdView(activity);
            adView.setAdUnitId(AdConfig.bannerAdUnitId);
            AdRequest.Builder adRequest = new AdRequest.Builder();
            AdRequest request = new AdRequest(adRequest);

            // Set ad size
            adView.setAdSize(createAdSize(activity));

            // Load the ad
            adView.loadAd(request);

            // Set callback
            adView.setAdListener(new BannerLoadListener(viewGroup, adView, activity));
        } else {
            AdHelper.log("BannerAd: loadGoogleBanner false or empty");
        }
    }

    /**
     * Starts at most one background banner load into preloadedBanner; while bannerLoading is true
     * it only logs. It shares lastBannerIndexB with loadGoogleBanner, so calls to either method
     * advance the same rotation.
     */
    public static void preloadGoogleBanner(Activity activity) {
        if (AdHelper.isNetworkAvailable(activity) && !AdConfig.bannerCallbacks.isEmpty()) {

            if (bannerLoading) {
                AdHelper.log("BannerAd: preLoadGoogleBanner loading..");
            } else {
                if (AdConfig.lastBannerIndexB >= AdConfig.bannerCallbacks.size() - 1) {
                    AdConfig.lastBannerIndexB = 0;
                } else {
                    ++AdConfig.lastBannerIndexB;
                }

                try {
                    Log.e("DKDDKKDKDKD", "" + AdConfig.lastBannerIndexB);
                    AdConfig.bannerAdUnitId = (String) AdConfig.bannerCallbacks.get(AdConfig.lastBannerIndexB);
                } catch (Exception e) {
                    AdConfig.bannerAdUnitId = "0";
                }
                // The flag is raised before the view is created, so a call made while this load
                // runs returns early.
                bannerLoading = true;
                // The previous preloaded view is only dropped from this field. A container that
                // already shows it keeps it.
                preloadedBanner=null;
                preloadedBanner = new AdView(activity);
                preloadedBanner.setAdUnitId(AdConfig.bannerAdUnitId);
                AdRequest.Builder adRequest = new AdRequest.Builder();
                AdRequest request = new AdRequest(adRequest);

                // Set ad size
                AdSize adSize = createAdSize(activity);
                preloadedBanner.setAdSize(adSize);

                // Load the ad
                preloadedBanner.loadAd(request);

                // Set callback
                preloadedBanner.setAdListener(new PreloadAdListener(0));
            }

        } else {
            AdHelper.log("BannerAd: preLoadGoogleBanner false or empty");
        }
    }
}
