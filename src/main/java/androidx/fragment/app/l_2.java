package androidx.fragment.app;

import app.scar.RewardedScarListener;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Holder of one object: the activity a permission answer goes back to, or the SCAR rewarded
 * listener whose handler is told the earned reward.
 */
public final class l_2 implements OnUserEarnedRewardListener {
    public final Object x;

    public l_2(Object x) {
        this.x = x;
    }

    @Override
    public void onUserEarnedReward() {
        if (x instanceof RewardedScarListener) {
            ((RewardedScarListener) x).rewardedHandler.onUserEarnedReward();
        }
    }
}
