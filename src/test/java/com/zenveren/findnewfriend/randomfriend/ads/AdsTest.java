/*
 * Tests the app's ad placements by setting static AdConfig fields before launching real screens,
 * then checking the views, started activities and show counters that result. Loads and callbacks
 * complete as the main looper runs, so most checks follow idle(), and the image-ad test waits in
 * real time for the photo list and the image. The launch, idle and waitFor helpers come from
 * AppTestCase.
 */
package com.zenveren.findnewfriend.randomfriend.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import app.ads.ResponseHandler;
import app.ads.unity.UnityAdsHelper;
import app.ads2.BannerAds;
import app.ads2.InterAdLoader;
import app.ads2.NativeAdHelper;
import app.ads3.AdConfig;
import app.ads3.AppOpenAdManager;
import app.ads3.PackageHeaderRequest;
import callbacks.ActivityCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;
import com.zenveren.findnewfriend.randomfriend.ASds.AppClassData;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.Setting_Activity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity4;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.RoomActivity;
import com.zenveren.findnewfriend.randomfriend.R;
import java.time.Duration;
import java.util.*;
import com.google.android.gms.ads.AdView;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import requests.RequestQueueProvider;
import testsupport.AppTestCase;

public class AdsTest extends AppTestCase {
    @Before
    public void adsOn() {
        // Every test starts with banners on; containersHideWhenTheirAdsAreOff shows that this
        // alone does not make a container visible.
        AdConfig.bannerMode = "ON";
    }

    private static ViewGroup view(Activity a, int id) {
        return a.findViewById(id);
    }

    /** The one screen the activity opened since the last call (fails if it opened two). */
    private static String next(Activity a) {
        // Takes one started intent and asserts that none is left, so a test fails if a click
        // opened two screens; an intent without a component would throw here.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNull(shadowOf(a).peekNextStartedActivity());
        return i == null ? null : i.getComponent().getClassName();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Turns on the live Google path of banners and natives (Ads_ON_OFF_Fail, "G", AdMob status 1). */
    private static void googleFallback() {
        AdConfig.rewardedMode = "ON";
        AdConfig.appOpenPriority = "G";
        AdConfig.admobAdStatus = 1;
    }

    /**
     * The first screen shows the banner loaded for unit banner-1 and keeps a second one preloaded;
     * the next screen takes that preloaded banner as it is, and a fresh preload replaces it at
     * once.
     */
    @Test
    public void bannerShowsTheLoadedThenThePreloadedBanner() {
        googleFallback();
        AdConfig.interstitialMode = "ON";
        AdConfig.bannerCallbacks.add("banner-1");
        ViewGroup first = view(launch(Setting_Activity.class), R.id.banner_view);
        assertTrue(first.getChildAt(0) instanceof AdView);
        assertEquals("Ad banner-1", ((TextView) ((AdView) first.getChildAt(0)).getChildAt(0)).getText().toString());
        AdView preloaded = BannerAds.preloadedBanner;
        assertNotNull(preloaded);
        ViewGroup second = view(Robolectric.buildActivity(Setting_Activity.class).setup().get(), R.id.banner_view);
        assertSame(preloaded, second.getChildAt(0));
        assertNotNull(BannerAds.preloadedBanner);
        assertNotSame(preloaded, BannerAds.preloadedBanner);
    }

    @Test
    public void nativeShowsTheAdInTheConfiguredColoursPreloadedFirst() {
        googleFallback();
        AdConfig.nativeAdUnitIds.addAll(List.of("native-1", "native-2"));
        // Colour fields hold hex digits without the hash: bannerTextColor colours the headline,
        // buttonColor the body text and errorColor the call-to-action background.
        AdConfig.bannerTextColor = "112233";
        AdConfig.buttonColor = "445566";
        AdConfig.errorColor = "778899";
        ViewGroup box = view(launch(RoomActivity.class), R.id.native_banner_view);
        assertEquals(View.VISIBLE, box.getVisibility());
        assertEquals("Ad native-1", text(box, R.id.ad_headline));
        assertEquals("Sponsored content for native-1", text(box, R.id.ad_body));
        assertEquals("Open", text(box, R.id.ad_call_to_action));
        assertEquals(4.5f, ((RatingBar) box.findViewById(R.id.ad_stars)).getRating(), 0.01f);
        assertEquals(Color.parseColor("#112233"), ((TextView) box.findViewById(R.id.ad_headline)).getCurrentTextColor());
        assertEquals(Color.parseColor("#445566"), ((TextView) box.findViewById(R.id.ad_body)).getCurrentTextColor());
        assertEquals(Color.parseColor("#778899"),
                ((ColorDrawable) box.findViewById(R.id.ad_call_to_action).getBackground()).getColor());
        assertNotNull(NativeAdHelper.googleNativeAd);
        // The next screen shows the preloaded ad (the second unit) at once, before any load ends.
        ViewGroup next = view(Robolectric.buildActivity(RoomActivity.class).setup().get(), R.id.native_banner_view);
        assertEquals("Ad native-2", text(next, R.id.ad_headline));
    }

    /**
     * The first half sets ad ids with no modes on, and both containers hide; the second half turns
     * the modes on but banners off, so the banner still hides, the native box hides too and
     * nothing is preloaded.
     */
    @Test
    public void containersHideWhenTheirAdsAreOff() {
        AdConfig.bannerCallbacks.add("banner-1");
        AdConfig.nativeAdUnitIds.add("native-1");
        assertEquals(View.GONE, view(launch(Setting_Activity.class), R.id.banner_view).getVisibility());
        assertEquals(View.GONE, view(launch(RoomActivity.class), R.id.native_banner_view).getVisibility());
        AdConfig.bannerMode = "OFF";
        googleFallback();
        AdConfig.interstitialMode = "ON";
        assertEquals(View.GONE, view(launch(Setting_Activity.class), R.id.banner_view).getVisibility());
        assertEquals(View.GONE, view(launch(RoomActivity.class), R.id.native_banner_view).getVisibility());
        assertNull(BannerAds.preloadedBanner);
    }

    private static RoomActivity roomWithInterstitial() {
        // A frequency of 1 makes the first room1 click a showing point; the explicit load and idle
        // make sure the interstitial is ready before any click.
        AdConfig.bannerFrequency = 1;
        AdConfig.interstitialCallbacks.add("inter-1");
        RoomActivity room = launch(RoomActivity.class);
        InterAdLoader.loadAd(room);
        idle();
        return room;
    }

    /**
     * While the ad shows, the next screen is held back; only after the looper runs does
     * JoinActivity4 open, a replacement interstitial get loaded and adShown get cleared.
     */
    @Test
    public void interstitialShowsThenTheScreenGoesOnAndTheNextLoads() {
        RoomActivity room = roomWithInterstitial();
        room.findViewById(R.id.room1).performClick();
        assertEquals(1, InterstitialAd.showCount);
        assertNull(shadowOf(room).peekNextStartedActivity());
        idle();
        assertEquals(JoinActivity4.class.getName(), next(room));
        assertNotNull(InterAdLoader.interstitialAd);
        assertFalse(AdConfig.adShown);
    }

    /**
     * Three ways the step goes on without showing anything: adShown already set; a live Google
     * path with no loaded interstitial, where a dialog shows and is closed by the time the screen
     * opens; and no active network.
     */
    @Test
    public void interstitialStepRunsWithoutAnAd() {
        RoomActivity room = launch(RoomActivity.class);
        AdConfig.bannerFrequency = 1;
        AdConfig.adShown = true;
        room.findViewById(R.id.room1).performClick();
        assertEquals(JoinActivity4.class.getName(), next(room));
        AdConfig.adShown = false;
        googleFallback();
        AdConfig.nativePriority = "G";
        room.findViewById(R.id.room1).performClick();
        idle();
        assertEquals(JoinActivity4.class.getName(), next(room));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf((ConnectivityManager) room.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        room.findViewById(R.id.room1).performClick();
        assertEquals(JoinActivity4.class.getName(), next(room));
        assertEquals(0, InterstitialAd.showCount);
    }

    @Test
    public void interstitialShowsEveryCountInterRequests() {
        RoomActivity room = roomWithInterstitial();
        // With a frequency of 2 the first click only opens the screen, the second shows the ad,
        // and the third, counted after that show, shows nothing more.
        AdConfig.bannerFrequency = 2;
        room.findViewById(R.id.room1).performClick();
        assertEquals(0, InterstitialAd.showCount);
        assertEquals(JoinActivity4.class.getName(), next(room));
        room.findViewById(R.id.room1).performClick();
        assertEquals(1, InterstitialAd.showCount);
        idle();
        room.findViewById(R.id.room1).performClick();
        assertEquals(1, InterstitialAd.showCount);
    }

    /**
     * maxRetries acts as the back flag here: as left before the test, back finishes at once
     * without an ad; set to 1, back shows the interstitial and the screen finishes only once the
     * ad has closed.
     */
    @Test
    public void backInterstitialFollowsTheBackFlag() {
        RoomActivity room = roomWithInterstitial();
        room.onBackPressed();
        assertTrue(room.isFinishing());
        assertEquals(0, InterstitialAd.showCount);
        AdConfig.maxRetries = 1;
        RoomActivity other = launch(RoomActivity.class);
        other.onBackPressed();
        assertEquals(1, InterstitialAd.showCount);
        assertFalse(other.isFinishing());
        idle();
        assertTrue(other.isFinishing());
    }

    /**
     * The first screen only loads the app-open ad; coming back from the background shows it once
     * and a new one is ready afterwards, while skipAppOpen suppresses exactly one return and is
     * then cleared.
     */
    @Test
    public void appOpenShowsOnReturnOnceLoadedNotAfterLeavingForAnAd() {
        AdConfig.adUnitIds.add("open-1");
        ActivityController<RoomActivity> screen = Robolectric.buildActivity(RoomActivity.class).setup();
        idle();
        AppOpenAdManager manager = AppClassData.appOpenAdManager;
        assertTrue(manager.isAdAvailable());
        assertEquals(0, AppOpenAd.showCount);
        screen.pause().stop().restart().resume();
        idle();
        assertEquals(1, AppOpenAd.showCount);
        assertFalse(manager.isShowingAd);
        assertTrue(manager.isAdAvailable());
        AdConfig.skipAppOpen = true;
        screen.pause().stop().restart().resume();
        idle();
        assertEquals(1, AppOpenAd.showCount);
        assertFalse(AdConfig.skipAppOpen);
    }

    @Test
    public void unityFallbackShowsAndTheStepGoesOn() {
        AdConfig.rewardedMode = "ON";
        AdConfig.bannerFrequency = 1;
        AdConfig.nativePriority = "U";
        AdConfig.unityAdStatus = 1;
        // Unity is initialised in test mode, with a null listener, before the screen launches;
        // with nativePriority U the room1 step shows a Unity ad and then opens JoinActivity4.
        UnityAds.initialize(RuntimeEnvironment.getApplication(), "1234567", true, null);
        RoomActivity room = launch(RoomActivity.class);
        room.findViewById(R.id.room1).performClick();
        idle();
        assertEquals(1, UnityAds.showCount);
        assertEquals(JoinActivity4.class.getName(), next(room));
    }

    @Test
    public void unityShowWithoutAnAdEndsTheStep() {
        RoomActivity room = launch(RoomActivity.class);
        // A one-element array lets the lambdas count calls; without a loaded ad the callback runs
        // at once, and with one it runs after the ad ends, clearing loaded so the next show needs
        // a new load.
        int[] ended = {0};
        UnityAdsHelper.showAd(room, () -> ended[0]++);
        assertEquals(1, ended[0]);
        UnityAdsHelper.loaded = true;
        UnityAdsHelper.showAd(room, () -> ended[0]++);
        idle();
        assertEquals(2, ended[0]);
        assertFalse(UnityAdsHelper.loaded);
    }

    @Test
    public void imageAdShowsTheFetchedImageAndOpensTheNextUrl() {
        Activity first = launch(RoomActivity.class);
        // Fetching the photo list through the request queue fills AdConfig.bannerIds; waitFor
        // polls until the list has arrived.
        RequestQueueProvider.getInstance(first).add(new PackageHeaderRequest(Globaldata.qurekaphoto(),
                new ResponseHandler(first), new ActivityCallback(first, 2), first, 0));
        waitFor("the photo list", () -> !AdConfig.bannerIds.isEmpty());
        // The cached URLs are opened in order: the image click opens the first and the later room1
        // step the second.
        AdConfig.nativeAdsCache.addAll(List.of("https://quiz.test/1", "https://quiz.test/2"));
        AdConfig.rewardedMode = AdConfig.interstitialMode = "ON";
        AdConfig.appOpenPriority = AdConfig.nativePriority = "Q";
        // Chained assignments give several fields one value per line; with these the Settings
        // banner slot shows a fetched image instead of a banner.
        AdConfig.qurekaAdStatus = AdConfig.nativeCounter = AdConfig.bannerFrequency = 1;
        Setting_Activity settings = launch(Setting_Activity.class);
        ImageView image = view(settings, R.id.banner_view).findViewById(R.id.nativeads);
        // The check waits until the view holds a bitmap 320 pixels wide, the fetched image.
        waitFor("the image", () -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 320);
        image.performClick();
        Intent tab = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://quiz.test/1", tab.getDataString());
        // Opening the link sets skipAppOpen, so returning from the browser does not bring up an
        // app-open ad.
        assertTrue(AdConfig.skipAppOpen);
        RoomActivity room = launch(RoomActivity.class);
        room.findViewById(R.id.room1).performClick();
        // On the room1 step a loading dialog shows first; one second of looper time closes it,
        // then the second URL and JoinActivity4 are opened.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        assertEquals("https://quiz.test/2", shadowOf(room).getNextStartedActivity().getDataString());
        assertEquals(JoinActivity4.class.getName(), next(room));
    }
}
