/*
 * Handles clicks on image ads: it logs a click event chosen by kind, then opens the next URL of a
 * rotation kept in static AdConfig fields and shared with the interstitial path, so clicks and
 * interstitials advance the same index.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import ads.AdHelper;

import app.ads.AdUtils;
import app.ads3.AdConfig;

/**
 * A click on an image ad (kind 0: native, 1: banner) opens the next configured ad URL in a custom
 * tab.
 */
public final class AdClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public AdClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AdHelper.logEvent(kind == 0 ? "qureka_native_click" : "qureka_banner_click");
        String url = nextUrl();
        if (!url.isEmpty()) {
            AdUtils.openInChromeTab(activity, url);
        }
    }

    /** Advances the shared rotation over the configured URLs; "" when there is none. */
    public static String nextUrl() {
        // The index wraps to 0 at or past the last entry. With three URLs, starting from 0, it
        // goes 1, 2, 0. With none, size - 1 is -1, so the index stays 0 and the get below fails
        // into the empty string.
        if (AdConfig.lastSplashIndex >= AdConfig.nativeAdsCache.size() - 1) {
            AdConfig.lastSplashIndex = 0;
        } else {
            AdConfig.lastSplashIndex++;
        }
        try {
            // The chosen URL is also kept in appOpenAdUnitId, which every call to nextUrl
            // overwrites.
            AdConfig.appOpenAdUnitId = AdConfig.nativeAdsCache.get(AdConfig.lastSplashIndex);
        } catch (Exception e) {
            AdConfig.appOpenAdUnitId = "";
        }
        return AdConfig.appOpenAdUnitId;
    }
}
