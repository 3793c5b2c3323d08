/*
 * Logs the dismissal with the stored kind, giving "AppOpenAdManager: dismissed (22)" for kind 22,
 * and starts nothing else.
 */
package j8;

import ads.AdHelper;

import listeners.AdDismissListener;

/**
 * Kind 22: told after the app-open ad has gone; the app just goes on, nothing waits on it.
 */
public final class AppOpenDismissListener implements AdDismissListener {
    public final int kind;

    public AppOpenDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismissed() {
        AdHelper.log("AppOpenAdManager: dismissed (" + kind + ")");
    }
}
