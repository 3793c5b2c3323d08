// Stand-in for Google Mobile Ads FullScreenContentCallback: clicked, dismissed, failed to show, impression, shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }

    /**
     * Posts the one end of a show to the callback the supplier gives at delivery time: shown,
     * impression, the reward (when given) and dismissed; failed to show when the ad was shown before.
     */
    public static void deliverShow(boolean alreadyShown, java.util.function.Supplier<FullScreenContentCallback> callback, Runnable reward) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        if (alreadyShown) {
            main.post(() -> {
                if (callback.get() != null) {
                    callback.get().onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdShowedFullScreenContent();
                callback.get().onAdImpression();
            }
        });
        if (reward != null) {
            main.post(reward);
        }
        // Dismissal is posted right after the show, with no wait for the user to close anything,
        // unlike the SDK.
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().onAdDismissedFullScreenContent();
            }
        });
    }
}
