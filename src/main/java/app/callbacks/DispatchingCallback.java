/*
 * Serves as the finish step of an AdLoadingDialog. The caller's callback runs before the custom
 * tab is started, and the tab is launched from the dialog's own activity, using the rotation
 * shared with AdClickListener.
 */
package app.callbacks;

import ads.AdHelper;

import app.ads.AdUtils;
import app.ads3.AdCallback;
import app.common.AdClickListener;
import app.common.AdLoadingDialog;

/**
 * Kind 28: runs when the image-ad interstitial's loading dialog has finished: the dialog closes,
 * the caller goes on and the next configured ad URL opens in a custom tab.
 */
public final class DispatchingCallback implements Runnable {
    public final AdLoadingDialog dialog;
    public final AdCallback callback;
    public final int kind;

    public DispatchingCallback(AdLoadingDialog dialog, AdCallback callback, int kind) {
        this.dialog = dialog;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The dialog may already have been closed by autoDismiss or by the user, so it is
        // dismissed only while still showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        callback.onComplete();
        AdHelper.logEvent("TAGqureka_array");
        String url = AdClickListener.nextUrl();
        if (!url.isEmpty()) {
            AdUtils.openInChromeTab(dialog.activity, url);
        }
    }
}
