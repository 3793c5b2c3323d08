/*
 * Loads, caches and shows Google native ads through static shared state. preLoadGoogleNative
 * rotates through AdConfig.nativeAdUnitIds and clears googleNativeAd before each request. It is
 * guarded by isPreLoading so a second preload returns early. showNativeAd renders googleNativeAd
 * through bindNativeAdView when it is set, then preloads again. Otherwise it falls back, depending
 * on AdConfig, to a direct load, an AdUtils handoff or hiding the container, and still preloads.
 * loadGoogleNative follows the same rotation but hands the container and variant to its listeners
 * instead of touching googleNativeAd.
 */
package app.ads2;

import ads.AdHelper;

import android.app.Activity;
import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ads.AdUtils;
import app.ads3.AdConfig;

import b3.Query;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.ig;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.zm;
import com.zenveren.findnewfriend.randomfriend.R;

import f.AdPreloadListener;

import com.google.android.gms.ads.VideoOptions;

import java.util.ArrayList;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;

import u5.NativeAdListener;
import u5.e0_2;
import com.google.android.gms.ads.MediaContent;
import u5.z2_2;

import w5.d0_2;

public abstract class NativeAdHelper {
    /**
     * Holds the ad that showNativeAd renders. preLoadGoogleNative sets it to null before each new
     * request, so it reads null right after a preload starts.
     */
    public static NativeAd googleNativeAd;
    /**
     * While this is true, preLoadGoogleNative logs and returns without starting another request.
     */
    public static Boolean isPreLoading = Boolean.FALSE;

    /**
     * Returns without any request when AdHelper.canLoadAds is false or no native unit ids are
     * configured, and logs the same message in both cases.
     */
    public static void loadGoogleNative(Activity activity, ViewGroup parent,
                                         String adVariant) {
        if (!AdHelper.canLoadAds(activity)) {
            AdHelper.log("NativeAd: loadGoogleNative false or empty");
            return;
        }

        ArrayList adUnitIds = AdConfig.nativeAdUnitIds;
        if (adUnitIds.isEmpty()) {
            AdHelper.log("NativeAd: loadGoogleNative false or empty");
            return;
        }

        // Round-robin over the unit ids. With three ids, index 2 wraps to 0 and index 0 moves to
        // 1. Because the test is >=, an index left past the end also wraps to 0.
        if (AdConfig.lastNativeIndex >= adUnitIds.size() - 1) {
            AdConfig.lastNativeIndex = 0;
        } else {
            AdConfig.lastNativeIndex++;
        }
        // If the lookup throws, the id falls back to "0" and the loader below is still built with
        // that value.
        try {
            Log.e("DKDDKKDKDKD", AdConfig.lastNativeIndex + "");
            AdConfig.rewardedAdUnitId = (String) adUnitIds.get(AdConfig.lastNativeIndex);
        } catch (Exception e) {
            AdConfig.rewardedAdUnitId = "0";
        }

        AdLoader.Builder adLoader = new AdLoader.Builder(activity, AdConfig.rewardedAdUnitId);
        e0_2 loaderDelegate = adLoader.b;
        Query loadedListener = new Query(activity, parent, adVariant);
        try {
            // lets the RemoteException handler compile against the shrunk interface
            if (false) {
                throw (RemoteException) null;
            }
            // Registers the loaded listener on the loader delegate. A RemoteException is only
            // logged, and the request still goes out.
            loaderDelegate.v1(new ai(loadedListener, 1));
        } catch (RemoteException e) {
            d0_2.k("Failed to add google native ad listener", e);
        }

        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.a = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The native ad options, which carry the video options built just above, are attached
            // before the loader is built. Failures are only logged.
            loaderDelegate.e3(new ig(4, false, -1, false, 1, new z2_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            d0_2.k("Failed to specify native ad options", e);
        }

        adLoader.b(new NativeAdListener(activity, parent, adVariant));

        // The loader is built only after the listeners and options are attached. A default
        // AdRequest then starts the load.
        AdLoader ads = adLoader.a();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        ads.a(new AdRequest(requestBuilder));
    }


    /**
     * Variant "B", in any case, binds media content to the media view; every other variant hides
     * it. Missing body, call-to-action, icon or rating values hide their views, while a missing
     * headline leaves the view visible with null text.
     */
    public static void bindNativeAdView(NativeAd nativeAd, NativeAdView adView,
                                         String adVariant) {

        if (adVariant.equalsIgnoreCase("B")) {
            adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
            adView.getMediaView().setMediaContent(nativeAd.a());
        } else {
            adView.findViewById(R.id.ad_media).setVisibility(View.GONE);
        }
        // The asset views must be registered on adView before the getters below return them. The
        // colors that follow are parsed from "#" plus AdConfig strings, so an unparsable value
        // throws IllegalArgumentException, which showNativeAd catches and answers with
        // loadGoogleNative.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.findViewById(R.id.ad_headline))
                .setTextColor(Color.parseColor("#" + AdConfig.bannerTextColor));
        ((TextView) adView.findViewById(R.id.ad_body))
                .setTextColor(Color.parseColor("#" + AdConfig.buttonColor));
        ((TextView) adView.findViewById(R.id.ad_call_to_action))
                .setBackgroundColor(Color.parseColor("#" + AdConfig.errorColor));
        ((TextView) adView.findViewById(R.id.adText))
                .setBackgroundColor(Color.parseColor("#" + AdConfig.warningColor));
        ((CardView) adView.findViewById(R.id.adview_card))
                .setCardBackgroundColor(Color.parseColor("#" + AdConfig.bannerBackgroundColor));

        TextView headlineView = (TextView) adView.getHeadlineView();
        // The ad is cast to zm to reach its field a, read for text and rating, and its field c,
        // read for the icon. A NativeAd of any other type throws ClassCastException here.
        zm nativeAdImpl = (zm) nativeAd;
        String headline;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            headline = nativeAdImpl.a.t();
        } catch (RemoteException e) {
            d0_2.h("", e);
            headline = null;
        }
        headlineView.setText(headline);

        xh adSource = nativeAdImpl.a;
        ym icon = nativeAdImpl.c;
        // A null icon hides the icon view. Otherwise the icon's drawable is set and the view is
        // made visible.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        String body;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The body is read once to decide visibility and again to set the text. If only the
            // second read fails, the view stays visible and shows null text.
            body = adSource.n();
        } catch (RemoteException e) {
            d0_2.h("", e);
            body = null;
        }
        if (body == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            TextView bodyView = (TextView) adView.getBodyView();
            String bodyText;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                bodyText = adSource.n();
            } catch (RemoteException e) {
                d0_2.h("", e);
                bodyText = null;
            }
            bodyView.setText(bodyText);
        }

        String callToAction;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The call-to-action text uses the same two-read pattern as the body.
            callToAction = adSource.u();
        } catch (RemoteException e) {
            d0_2.h("", e);
            callToAction = null;
        }
        if (callToAction == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            TextView callToActionView = (TextView) adView.getCallToActionView();
            String callToActionText;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                callToActionText = adSource.u();
            } catch (RemoteException e) {
                d0_2.h("", e);
                callToActionText = null;
            }
            callToActionView.setText(callToActionText);
        }

        // a rating of -1 means the ad has none
        Double starRating;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // For example, 4.5 is kept as the rating, while -1.0 or a RemoteException gives null
            // and hides the rating bar.
            double rating = adSource.c();
            if (rating != -1.0) {
                starRating = rating;
            } else {
                starRating = null;
            }
        } catch (RemoteException e) {
            d0_2.h("", e);
            starRating = null;
        }
        if (starRating == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            RatingBar starRatingView = (RatingBar) adView.getStarRatingView();
            Double ratingValue = null;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // ratingValue.floatValue() needs this second read to return a value other than
                // -1.0 without throwing. A null here throws NullPointerException.
                double rating = adSource.c();
                if (rating != -1.0) {
                    ratingValue = rating;
                }
            } catch (RemoteException e) {
                d0_2.h("", e);
            }
            starRatingView.setRating(ratingValue.floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // The ad is registered on the view only after every asset view has been filled.
        adView.setNativeAd(nativeAd);

        MediaContent mediaContent = nativeAd.a();
        VideoController vc = mediaContent.b;
        ng mediaSource = mediaContent.a;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // When the media source's d() is non-null, it is passed to vc.E. A RemoteException is
            // only logged.
            if (mediaSource.d() != null) {
                vc.E(mediaSource.d());
            }
        } catch (RemoteException e) {
            d0_2.h("Exception occurred while getting video controller", e);
        }
        if (nativeAd.a() != null) {
            MediaContent currentContent = nativeAd.a();
            boolean hasVideo = false;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                hasVideo = currentContent.a.m();
            } catch (RemoteException e) {
                d0_2.h("", e);
            }
            // Only media whose m() reports true gets an EmptyAdCallback registered through vc.B.
            if (hasVideo) {
                vc.B(new EmptyAdCallback());
            }
        }
    }

    /**
     * Skips the request when ads cannot load, when no unit ids exist, or when a preload is already
     * marked as running. The result goes to AdPreloadListener and PreloadAdListener rather than to
     * a container.
     */
    public static void preLoadGoogleNative(Activity activity) {
        if (!AdHelper.canLoadAds(activity)) {
            AdHelper.log("NativeAd: preLoadGoogleNative false or empty");
            return;
        }
        ArrayList adUnitIds = AdConfig.nativeAdUnitIds;
        if (adUnitIds.isEmpty()) {
            AdHelper.log("NativeAd: preLoadGoogleNative false or empty");
            return;
        }

        if (isPreLoading) {
            AdHelper.log("NativeAd: preLoadGoogleNative loading..");
            return;
        }

        // Advances the same AdConfig.lastNativeIndex as loadGoogleNative, so direct loads and
        // preloads step through a single shared rotation.
        if (AdConfig.lastNativeIndex >= adUnitIds.size() - 1) {
            AdConfig.lastNativeIndex = 0;
        } else {
            AdConfig.lastNativeIndex++;
        }

        try {
            Log.e("DKDDKKDKDKD", (String) adUnitIds.get(AdConfig.lastNativeIndex) + "");

            AdConfig.rewardedAdUnitId = (String) adUnitIds.get(AdConfig.lastNativeIndex);
        } catch (Exception e) {
            AdConfig.rewardedAdUnitId = "0";
        }
        // The flag is raised and the cached ad is cleared before the request is built. A
        // showNativeAd call made in between therefore sees no cached ad.
        isPreLoading = Boolean.TRUE;
        googleNativeAd = null;
        AdLoader.Builder adLoader = new AdLoader.Builder(activity, AdConfig.rewardedAdUnitId);
        e0_2 loaderDelegate = adLoader.b;

        AdPreloadListener loadedListener = new AdPreloadListener(activity, 28);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderDelegate.v1(new ai(loadedListener, 1));
        } catch (RemoteException e) {
            d0_2.k("Failed to add google native ad listener", e);
        }
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.a = true;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderDelegate.e3(new ig(4, false, -1, false, 1, new z2_2(videoOptions), false, 0, 0, false));
        } catch (RemoteException e) {
            d0_2.k("Failed to specify native ad options", e);
        }
        adLoader.b(new PreloadAdListener(1));
        AdLoader ads = adLoader.a();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        ads.a(new AdRequest(requestBuilder));
    }

    /**
     * Renders googleNativeAd into parent when one is cached. Otherwise it chooses a fallback from
     * AdConfig and always ends by attempting a preload.
     */
    public static void showNativeAd(Activity activity, FrameLayout parent, String adVariant) {
        if (googleNativeAd != null) {
            AdHelper.log("showNativeAd: googleNative");

            try {
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ads_google_native, parent, false);
                NativeAdHelper.bindNativeAdView(googleNativeAd, adView, adVariant);
                // Old content is removed only after binding succeeds. A failed bind leaves the
                // container's previous children in place and triggers a direct load instead.
                parent.removeAllViews();
                parent.addView(adView);
                // If a preload is already marked as running, this call returns early and
                // googleNativeAd stays set. A later showNativeAd can then show the same ad again.
                NativeAdHelper.preLoadGoogleNative(activity);
            } catch (Exception e) {
                NativeAdHelper.loadGoogleNative(activity, parent, adVariant);
            }
        } else {
            AdHelper.log("showNativeAd: googleNative is null");
            // The fallback applies only when rewardedMode equals "ON", ignoring case. Any other
            // value hides the container.
            if (AdConfig.rewardedMode.equalsIgnoreCase("ON")) {

                // Only "G" with admobAdStatus exactly 1 tries a direct Google load, and only "Q"
                // with qurekaAdStatus exactly 1 hands off to AdUtils. Every other case hides the
                // container.
                if (AdConfig.appOpenPriority.equalsIgnoreCase("G") && AdConfig.admobAdStatus == 1) {
                    AdHelper.log("showNativeAd: FaxcevookNative Fail");
                    NativeAdHelper.loadGoogleNative(activity, parent, adVariant);
                } else if (AdConfig.appOpenPriority.equalsIgnoreCase("Q") && AdConfig.qurekaAdStatus == 1) {
                    AdUtils.showNativeAd(activity, parent, adVariant);
                } else {
                    parent.setVisibility(View.GONE);
                }
            } else {
                parent.setVisibility(View.GONE);
            }
            // A preload is attempted after every fallback path, including the paths that hid the
            // container.
            NativeAdHelper.preLoadGoogleNative(activity);
        }
    }

}
