package j8;

import ads.AdHelper;

import listeners.AdDismissListener;

/**
 * Kind 22: told after the app-open ad has gone; the app just goes on, nothing waits on it.
 */
public final class j_2 implements AdDismissListener {
    public final int kind;

    public j_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onDismissed() {
        AdHelper.log("AppOpenAdManager: dismissed (" + kind + ")");
    }
}
