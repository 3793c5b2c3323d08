/*
 * Polls a global flag on the main looper, up to a five-second limit, before letting the user
 * start.
 */
package j2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.ads.SplashLanchActivity;


/**
 * Kind 27: the splash's launch step. It does not post the configuration itself (AppClassData's
 * resume does, once per process): run() checks every 100 ms on the main looper whether it has
 * loaded, and once it has, or after 5 s (a failed load), hides the animation and shows Start.
 */
public final class LaunchTask implements Runnable {
    public final SplashLanchActivity activity;
    public final int kind;
    private int waited;

    public LaunchTask(SplashLanchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Each wait adds 100 ms, so the cap is reached after 50 polls (50 × 100 = 5000). A success
        // before then ends the polling sooner.
        if (Globaldata.adsLoaded || waited >= 5000) {
            onComplete();
        } else {
            waited += 100;
            // Reposts the same instance, so waited keeps counting across polls.
            new Handler(Looper.getMainLooper()).postDelayed(this, 100);
        }
    }

    public void onComplete() {
        // Start only becomes visible here, so the user cannot go on before the configuration loads
        // or the wait ends.
        activity.animationView.setVisibility(View.GONE);
        activity.startButton.setVisibility(View.VISIBLE);
    }
}
