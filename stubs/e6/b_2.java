// Stand-in for Google Mobile Ads RewardedAd: b() loads one for a unit id, d(activity, listener) shows it once (shown, impression, reward, dismissed), all posted.
package e6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.e01;

import o5.AdRequest;

import z1.y_2;

public class b_2 {
    public final String adUnitId;
    public y_2 y;
    private boolean shown;

    b_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void b(Context context, String adUnitId, AdRequest request, e01 callback) {
        e01.deliver(adUnitId, callback, b_2::new);
    }

    /** Sets the full-screen content callback. */
    public void c(y_2 callback) {
        this.y = callback;
    }

    public void d(Activity activity, OnUserEarnedRewardListener rewardListener) {
        y_2.deliverShow(shown, () -> y, () -> {
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward();
            }
        });
        shown = true;
    }
}
