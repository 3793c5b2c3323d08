// Stand-in for Google Mobile Ads RewardedAd: b() loads one for a unit id, d(activity, listener) shows it once (shown, impression, reward, dismissed), all posted.
package e6;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.e01;

import j6.l_2;

import o5.AdRequest;
import o5.i_2;

import z1.y_2;

public class b_2 {
    public final String adUnitId;
    public y_2 y;
    private boolean shown;

    b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, AdRequest request, e01 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (i_2.unusable(adUnitId)) {
                callback.c(i_2.noFill(adUnitId));
            } else {
                callback.d(new b_2(adUnitId));
            }
        });
    }

    /** Sets the full-screen content callback. */
    public void c(y_2 callback) {
        this.y = callback;
    }

    public void d(Activity activity, OnUserEarnedRewardListener rewardListener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (y != null) {
                    y.f(new l_2(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        main.post(() -> {
            if (y != null) {
                y.h();
            }
        });
        main.post(() -> {
            if (y != null) {
                y.g();
            }
        });
        main.post(() -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward();
            }
        });
        main.post(() -> {
            if (y != null) {
                y.e();
            }
        });
    }
}
