/*
 * Robolectric tests that drive the app's splash screen, its offline dialog, its push-message
 * service and its update and review flows against the test server inherited from AppTestCase.
 * Tests first reset the static state in Globaldata and AdConfig that a previous test may have left
 * set. They then launch screens and poll with waitFor until background work lands, and idle the
 * main looper so posted UI work runs. loads and settle together check that the configuration is
 * fetched only once, and clickStart reports which screen the start button leads to.
 */
package com.zenveren.findnewfriend.randomfriend.core;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateService;
import app.ads3.AdConfig;
import com.zenveren.findnewfriend.randomfriend.ASds.AppClassData;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.ASds.MyFirebaseMessagingService;
import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.ActivityInfo;
import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.DisclosureActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.Model.AppPref;
import com.zenveren.findnewfriend.randomfriend.R;
import com.zenveren.findnewfriend.randomfriend.ads.SplashLanchActivity;
import java.time.Duration;
import java.util.*;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import testsupport.AppTestCase;

public class CoreTest extends AppTestCase {
    /**
     * Kept as a field rather than a local because the waitFor lambda must assign it on each poll
     * and keep it between polls.
     */
    private Intent review;

    /**
     * Counts the "appdata" log lines that begin with the response prefix, one per configuration
     * load that parsed, so a second load shows up as a count of 2.
     */
    private static long loads() {
        return ShadowLog.getLogsForTag("appdata").stream().filter(l -> l.msg.startsWith("All Respoce")).count();
    }

    /**
     * Waits a fixed 300 ms of wall-clock time through waitFor, giving background threads time to
     * start a reload if one were going to happen.
     */
    private static void settle() {
        long end = System.currentTimeMillis() + 300;
        waitFor("time", () -> System.currentTimeMillis() > end);
    }

    @Test
    public void startLoadsTheConfigurationOncePerProcess() {
        // Both flags are cleared first so the waitFor condition below can only be met by this
        // launch's own load.
        Globaldata.adsLoaded = false;
        AdConfig.bannerIds.clear();
        assertSame(RuntimeEnvironment.getApplication(), AppClassData.instance);
        View start = launch(SplashLanchActivity.class).findViewById(R.id.getstart);
        // The load runs off the main thread, so the test polls until both the ads flag and the
        // banner list are filled.
        waitFor("configuration and photo list", () -> Globaldata.adsLoaded && !AdConfig.bannerIds.isEmpty());
        // The start button is shown by delayed posted work, so the looper is advanced before its
        // visibility is checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals("ON", AdConfig.bannerMode);
        assertEquals(1, AdConfig.splashAdsStatus);
        assertEquals(List.of("ca-app-pub-3940256099942544/9257395921"), AdConfig.appOpenAdUnit);
        assertEquals(List.of(server.url("/files/banner.png")), AdConfig.bannerIds);
        assertEquals(List.of(server.url("/files/nativebanner.png")), AdConfig.nativeIds);
        assertEquals(server.url("/files/policy.html"), Globaldata.policyUrl);
        assertEquals(server.url("/videos"), Globaldata.sanedo);
        assertEquals(1, Globaldata.userState);
        assertEquals("0123456789abcdef0123456789abcdef", Globaldata.agoraAppId);
        // A second splash launch in the same process must reuse the loaded data; after settle the
        // load log count is still 1.
        launch(SplashLanchActivity.class);
        settle();
        assertEquals(1, loads());
    }

    @Test
    public void aFailedLoadStillLetsTheAppGoOn() {
        Globaldata.adsLoaded = false;
        // Pointing the configuration URL at a path the server does not serve makes the load fail.
        System.setProperty("app.adsdata.url", server.url("/missing"));
        View start = launch(SplashLanchActivity.class).findViewById(R.id.getstart);
        waitFor("the failure", () -> "Fail to Load Data".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, loads());
        // On failure the button starts hidden, and only advancing the looper by 5 seconds brings
        // it back.
        assertEquals(View.INVISIBLE, start.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, start.getVisibility());
    }

    /**
     * Launches a fresh splash, taps start and idles. It requires the splash to be finishing and
     * returns the class name of the screen it started.
     */
    private static String clickStart() {
        SplashLanchActivity splash = launch(SplashLanchActivity.class);
        splash.findViewById(R.id.getstart).performClick();
        idle();
        assertTrue(splash.isFinishing());
        return nextScreenName(splash);
    }

    @Test
    public void startRoutesByTheStoredFlags() {
        Context app = RuntimeEnvironment.getApplication();
        // With neither flag stored, start goes to DisclosureActivity. Once terms are accepted it
        // goes to ActivityInfo, and with the first-launch flag also set it goes to JoinActivity.
        assertEquals(DisclosureActivity.class.getName(), clickStart());
        AppPref.setIsTermsAccept(app, true);
        assertEquals(ActivityInfo.class.getName(), clickStart());
        AppPref.setIsFirstLaunch(app, true);
        assertEquals(JoinActivity.class.getName(), clickStart());
    }

    /** From the splash to the next screen in Android's lifecycle order, then the connection drops there and comes back. */
    @Test
    public void noInternetDialogFollowsTheConnection() {
        ActivityController<SplashLanchActivity> splash = Robolectric.buildActivity(SplashLanchActivity.class).setup();
        splash.get().findViewById(R.id.getstart).performClick();
        Intent next = nextScreen(splash.get());
        // The old screen is paused before the next one is set up, and stopped and destroyed only
        // afterwards, so receivers are registered and unregistered in the same order as on a
        // device.
        splash.pause();
        Activity disclosure = Robolectric.buildActivity(DisclosureActivity.class, next).setup().get();
        splash.stop().destroy();
        ConnectivityManager cm = disclosure.getSystemService(ConnectivityManager.class);
        // The current network info is saved so the connection can be restored later in the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        // A null active network followed by the connectivity broadcast is how the test takes the
        // device offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        disclosure.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The dialog's context wraps the disclosure activity, so the dialog belongs to the screen
        // now shown and not to the destroyed splash.
        assertSame(disclosure, ((ContextWrapper) dialog.getContext()).getBaseContext());
        // The dialog's custom view holds its message text as its first child.
        View text = ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        assertEquals("No Internet", ((TextView) text).getText().toString());
        shadowOf(cm).setActiveNetworkInfo(online);
        disclosure.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        // Restoring the saved network and broadcasting again must close the same dialog instance.
        assertFalse(dialog.isShowing());
    }

    /**
     * All notifications are cancelled first so that notification id 0 can only come from this
     * message. The test then waits, since the notification is posted asynchronously.
     */
    private static Notification push(Intent message) {
        NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        nm.cancelAll();
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        waitFor("the notification", () -> shadowOf(nm).getNotification(0) != null);
        return shadowOf(nm).getNotification(0);
    }

    @Test
    public void pushMessagePostsANotification() {
        // The extras follow the keys Firebase Messaging reads a notification payload from,
        // carrying a title and a body.
        Intent message = new Intent().putExtra("gcm.n.e", "1").putExtra("gcm.n.title", "New friend").putExtra("gcm.n.body", "Say hello");
        Notification plain = push(message);
        assertEquals("New friend", plain.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Say hello", plain.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertNull(plain.extras.get(Notification.EXTRA_PICTURE));
        // putExtra changes the same intent, so this second message keeps the title and body and
        // adds a picture URL. The picture is fetched from the test server and attached as the big
        // picture.
        Notification pictured = push(message.putExtra("picture", server.url("/files/banner.png")));
        assertNotNull(pictured.extras.get(Notification.EXTRA_PICTURE));
        // A message with only a picture and no notification payload still posts a notification
        // that carries the picture.
        Notification dataOnly = push(new Intent().putExtra("picture", server.url("/files/banner.png")));
        assertNotNull(dataOnly.extras.get(Notification.EXTRA_PICTURE));
    }

    @Test
    public void updateAndReviewRunThroughToTheirListeners() {
        // Makes the update service offer an update, so launching the splash starts the update
        // flow, which then leads on to the review flow.
        AppUpdateService.updateOffered = true;
        SplashLanchActivity splash = launch(SplashLanchActivity.class);
        waitFor("the update installed", () -> Globaldata.updateManager.installStatus == AppUpdateManager.INSTALLED);
        assertEquals("New app is ready!", ShadowToast.getTextOfLatestToast());
        waitFor("the review flow", () -> {
            // Every poll drains all started activities and keeps the last one that names a
            // component, so implicit intents started in between do not hide the review screen.
            for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) {
                review = i.getComponent() != null ? i : review;
            }
            return review != null;
        });
        // The review flow must open the Play Core dialog wrapper with both the confirmation intent
        // and the result receiver that the wrapper needs.
        assertEquals("com.google.android.play.core.common.PlayCoreDialogWrapperActivity", review.getComponent().getClassName());
        assertNotNull(review.getParcelableExtra("confirmation_intent"));
        assertNotNull(review.getParcelableExtra("result_receiver"));
    }
}
