package j2;

import android.view.View;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.ads.SplashLanchActivity;

import app.ads3.AdCallback;

/**
 * Kind 27: the splash's launch step. run() loads the remote configuration; when the load is over
 * (loaded or failed) the loading animation is hidden and the Start button shown.
 */
public final class LaunchTask implements Runnable, AdCallback {
    public final SplashLanchActivity activity;
    public final int kind;

    public LaunchTask(SplashLanchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        Globaldata.checkForUpdate(activity, this);
    }

    @Override
    public void onComplete() {
        activity.animationView.setVisibility(View.GONE);
        activity.startButton.setVisibility(View.VISIBLE);
    }
}
