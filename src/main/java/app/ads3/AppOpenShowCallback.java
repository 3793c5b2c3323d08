/*
 * Handles the end of an app-open ad's full-screen display for AppOpenAdManager. On dismissal and
 * on a failed show alike, it drops the used ad, clears isShowingAd, notifies the caller and then
 * asks the manager to load the next ad.
 */
package app.ads3;

import android.app.Activity;

import adcontent.FullScreenCallback;
import adresult.ShowError;
import ads.AdHelper;
import listeners.AdDismissListener;

public final class AppOpenShowCallback extends FullScreenCallback {
    public final Activity activity;
    public final DismissCallback callback;
    public final AppOpenAdManager manager;

    public AppOpenShowCallback(AppOpenAdManager manager, AdDismissListener callback, Activity activity) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        AdHelper.log("AppOpenAdManager: showAdIfAvailable Ad dismiss");
        AppOpenAdManager manager = this.manager;
        // The ad is nulled before loadAd runs, so isAdAvailable reports false and the reload is
        // not skipped.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        this.callback.onDismissed();
        manager.loadAd(this.activity);
    }

    @Override
    public final void onAdShowFailed(ShowError adError) {
        AdHelper.log("AppOpenAdManager: showAdIfAvailable Ad failed - " + (String) adError.message);
        AppOpenAdManager manager = this.manager;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // A failed show is reported to the caller the same way as a dismissal, so the caller
        // cannot tell the two apart.
        this.callback.onDismissed();
        manager.loadAd(this.activity);
    }
}
