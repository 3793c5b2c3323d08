package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.ads3.AdConfig;
import appdata.AppDataServer;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the app's tests: one app-data server stand-in for the whole run, the two URL settings
 * pointed at it, ads off and the configuration taken as loaded (the tests of the configuration load
 * and of the ads set what they need), and an empty realtime database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static AppDataServer server;

    @Before
    public void setUpApp() {
        if (server == null) {
            server = AppDataServer.start();
        }
        System.setProperty("app.adsdata.url", server.url("/appdata"));
        System.setProperty("app.qurekaphoto.url", server.url("/photos"));
        Globaldata.adsLoaded = true;
        AdConfig.bannerMode = "OFF";
        f9.f_2.a().b().k(null);
    }

    /** Runs the main looper's due tasks. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background work posts to it), at most 10 s. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent.setClassName(
                "com.zenveren.findnewfriend.randomfriend", cls.getName())).setup().get();
        idle();
        return activity;
    }

    /** The last screen the activity opened (the review dialog the splash opens too is passed over), or null. */
    protected static Intent nextScreen(Activity activity) {
        Intent last = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && !i.getComponent().getClassName().contains("PlayCoreDialogWrapper")) {
                last = i;
            }
        }
        return last;
    }

    protected static String nextScreenName(Activity activity) {
        Intent next = nextScreen(activity);
        return next == null ? null : next.getComponent().getClassName();
    }
}
