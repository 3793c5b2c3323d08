/*
 * Each test's @Before starts the shared AppDataServer if none is running, resets the statics of
 * the STATE classes, grants network permissions, points two system properties at the server, and
 * then forces adsLoaded on and banners off. The first setUpApp call records those statics and
 * every later call restores them, so whatever one test leaves in those classes is gone for the
 * next. Tests then drive screens with launch, idle and waitFor. They read the outcome through
 * nextScreen, which consumes the activity's queued starts.
 */
package testsupport;

import com.google.firebase.database.FirebaseDatabase;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.ads.unity.UnityAdsHelper;
import app.ads2.BannerAds;
import app.ads2.InterAdLoader;
import app.ads2.NativeAdHelper;
import app.ads3.AdConfig;
import appdata.AppDataServer;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateService;
import com.unity3d.ads.UnityAds;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app's tests: one app-data server stand-in for the whole run, the two URL settings
 * pointed at it, the ad and configuration statics as they were before the first test, ads off and the
 * configuration taken as loaded (the tests of the configuration load and of the ads set what they
 * need), and a new, empty realtime database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /**
     * Static, so the first setUpApp starts it and every later test shares it.
     */
    protected static AppDataServer server;
    /** Classes whose statics the configuration load, the ad paths and the tests change (FirebaseDatabase: the database). */
    private static final Class<?>[] STATE = {AdConfig.class, Globaldata.class, NativeAdHelper.class,
            InterAdLoader.class, BannerAds.class, UnityAdsHelper.class, UnityAds.class, InterstitialAd.class, AppOpenAd.class,
            AppUpdateService.class, FirebaseDatabase.class};
    /**
     * Each field mapped to its value at the first setUpApp, with collections kept as copies so
     * that later changes to the live list leave the snapshot alone; null until that first call.
     */
    private static Map<Field, Object> initial;

    @Before
    public void setUpApp() throws IllegalAccessException {
        if (server == null) {
            server = AppDataServer.start();
        }
        // Restored first so that the settings below win over the snapshot.
        restoreStatics();
        grantInstallTimePermissions();
        // Set to the server's /appdata and /photos URLs for the code that reads these properties.
        System.setProperty("app.adsdata.url", server.url("/appdata"));
        System.setProperty("app.qurekaphoto.url", server.url("/photos"));
        Globaldata.adsLoaded = true;
        AdConfig.bannerMode = "OFF";
    }

    /** Grants the manifest's install-time permissions, as a phone does when it installs the app (Robolectric grants none). */
    public static void grantInstallTimePermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    /** Puts every static of STATE back as it was before the first test (lists by their contents). */
    @SuppressWarnings("unchecked")
    private static void restoreStatics() throws IllegalAccessException {
        boolean first = initial == null;
        if (first) {
            initial = new HashMap<>();
        }
        for (Class<?> c : STATE) {
            for (Field f : c.getDeclaredFields()) {
                // Instance fields and synthetic fields are skipped; setAccessible lets private
                // statics be read and set.
                if (!Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                Object v = f.get(null);
                // The first pass records every collection and every non-final field, so final
                // fields that are not collections are never reset; later passes empty and refill
                // collections in place, which also works for final fields that cannot be
                // reassigned.
                if (first && (v instanceof Collection || !Modifier.isFinal(f.getModifiers()))) {
                    initial.put(f, v instanceof Collection ? new ArrayList<>((Collection<?>) v) : v);
                } else if (!first && v instanceof Collection) {
                    ((Collection<Object>) v).clear();
                    ((Collection<Object>) v).addAll((Collection<Object>) initial.get(f));
                } else if (!first && initial.containsKey(f)) {
                    // Every other recorded field gets its first-seen value back, null included.
                    f.set(null, initial.get(f));
                }
            }
        }
    }

    /** Runs the main looper's due tasks. */
    protected static void idle() {
        // Runs only the tasks due at the looper's current time; it does not move the clock
        // forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts to it), at most 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Polls in real time, idling and sleeping 10 ms per round; the final assert checks once
        // more, so a condition that becomes true right at the deadline still passes.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is set again instead of being dropped, and the loop goes on
                // until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // The caller's intent is changed in place to name the class in the app's package; setup()
        // takes the activity through create, start and resume before the looper is idled.
        T activity = Robolectric.buildActivity(cls, intent.setClassName(
                "com.zenveren.findnewfriend.randomfriend", cls.getName())).setup().get();
        idle();
        return activity;
    }

    /** The screen the activity opened last (the review dialog the splash opens too is passed over), or null. */
    protected static Intent nextScreen(Activity activity) {
        Intent last = null;
        // Drains every queued start, so a later call sees only starts made after this one; it
        // keeps the first intent the shadow hands back that names a component other than
        // PlayCoreDialogWrapper, and intents without a component are skipped.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (last == null && i.getComponent() != null && !i.getComponent().getClassName().contains("PlayCoreDialogWrapper")) {
                last = i;
            }
        }
        return last;
    }

    protected static String nextScreenName(Activity activity) {
        Intent next = nextScreen(activity);
        // Null when nothing that qualifies was started.
        return next == null ? null : next.getComponent().getClassName();
    }
}
