// Stand-in for Google Mobile Ads FullScreenContentCallback: d = clicked, e = dismissed, f = failed to show, g = impression, h = shown.
package z1;

import j6.l_2;

public abstract class y_2 {
    public void d() {
    }

    public void e() {
    }

    public void f(l_2 error) {
    }

    public void g() {
    }

    public void h() {
    }

    /**
     * Posts the one end of a show to the callback the supplier gives at delivery time: shown,
     * impression, the reward (when given) and dismissed; failed to show when the ad was shown before.
     */
    public static void deliverShow(boolean alreadyShown, java.util.function.Supplier<y_2> callback, Runnable reward) {
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        if (alreadyShown) {
            main.post(() -> {
                if (callback.get() != null) {
                    callback.get().f(new l_2(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().h();
                callback.get().g();
            }
        });
        if (reward != null) {
            main.post(reward);
        }
        main.post(() -> {
            if (callback.get() != null) {
                callback.get().e();
            }
        });
    }
}
