/*
 * Runs the app end to end in one Robolectric test method. A local app-data server starts first and
 * is stopped in a finally block, and the launcher activity is found through the package manager.
 * Each named click then either follows to the screen it opened or reprints the current one.
 * Screens print as an indented tree of visible text views and clickable views with ids, plus the
 * latest dialog when it is showing. Each step pumps the main looper in real time, so server
 * answers posted from other threads land before printing.
 */
package com.zenveren.findnewfriend.randomfriend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import appdata.AppDataServer;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AppTestCase;

/**
 * Not a test: starts the app under Robolectric as a phone would and prints what each screen shows.
 * Its name does not match Surefire's includes, so it runs only when asked for:
 *   mvn -q test -Dtest=LaunchApp [-Dlaunch.click=getstart,agree]
 * It starts the app-data server stand-in, points the two URL settings at it, grants the install-time
 * permissions that the manifest declares (as a phone does when it installs the app), starts the launcher
 * activity from the manifest, and clicks each view named in launch.click (by id name) in turn,
 * showing the screen that click opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        AppDataServer server = AppDataServer.start();
        System.setProperty("app.adsdata.url", server.url("/appdata"));
        System.setProperty("app.qurekaphoto.url", server.url("/photos"));
        AppTestCase.grantInstallTimePermissions();
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
            // Only the first match is used; an empty list, as when no launcher activity is
            // declared, throws here before any click.
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
            Activity activity = start(found.get(0).activityInfo.name, launcher);
            // Splitting the default empty string gives one empty entry, hence the skip below;
            // doubled commas give empty entries too.
            for (String click : System.getProperty("launch.click", "").split(",")) {
                if (click.isEmpty()) {
                    continue;
                }
                // An unknown id name gives 0, which finds no view, so the click is reported as
                // false rather than failing.
                int id = activity.getResources().getIdentifier(click, "id", pkg);
                View v = activity.findViewById(id);
                // Views inside a showing dialog are not in the activity's hierarchy, so the lookup
                // falls back to the latest dialog.
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (v == null && dialog != null && dialog.isShowing()) {
                    v = dialog.findViewById(id);
                }
                System.out.println(">>> click @id/" + click + " -> " + (v != null && v.performClick()));
                pump();
                // A newly opened screen is built and printed by start; otherwise the click changed
                // the current screen, which is printed again.
                Intent next = lastStarted(activity);
                if (next != null) {
                    activity = start(next.getComponent().getClassName(), next);
                } else {
                    print(activity);
                }
            }
        } finally {
            server.stop();
        }
    }

    private static Activity start(String name, Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        pump();
        print(activity);
        // Draining what the new screen opened during setup keeps it from being mistaken for the
        // result of the next click.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("    (it opened " + name(i) + ")");
        }
        return activity;
    }

    /** The screen the app opened last from this activity (the ones opened before it, such as the review dialog, are named). */
    private static Intent lastStarted(Activity activity) {
        Intent last = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (last == null && i.getComponent() != null) {
                last = i;
            } else {
                System.out.println("    (also opened " + name(i) + ")");
            }
        }
        return last;
    }

    /** Runs the main looper for a few seconds, so answers from the server stand-in arrive. */
    private static void pump() throws InterruptedException {
        // Waits in wall-clock time, three seconds unless launch.wait says otherwise; each pass
        // advances the looper 50 ms and sleeps 50 ms, so threads outside the looper can post their
        // results.
        long end = System.currentTimeMillis() + Long.getLong("launch.wait", 3000L);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getName());
        dump(activity.getWindow().getDecorView(), 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  --- dialog");
            dump(dialog.getWindow().getDecorView(), 2);
        }
    }

    private static String name(Intent i) {
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction();
    }

    private static String name(View v) {
        try {
            // Ids not in the app's resources, such as generated ones, throw here, and their hex
            // value is printed instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return Integer.toHexString(v.getId());
        }
    }

    private static void dump(View v, int depth) {
        // A hidden view is skipped with its whole subtree, so nothing under a gone container is
        // printed.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // && binds tighter than ||: every TextView, buttons included, is printed, and other views
        // only when they have both an id and a click listener.
        if (v instanceof TextView || v.getId() != View.NO_ID && v.hasOnClickListeners()) {
            String id = v.getId() == View.NO_ID ? "" : "@id/" + name(v);
            String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + " " + id + text);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), depth + 1);
            }
        }
    }
}
