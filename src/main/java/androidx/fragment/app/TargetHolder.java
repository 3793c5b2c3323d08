/*
 * Wraps any target object and acts as a reward listener for it. An earned reward is passed to the
 * target's rewardedHandler only when the target is a RewardedScarListener; for any other target it
 * is ignored.
 */
package androidx.fragment.app;

import app.scar.RewardedScarListener;

import com.google.android.gms.ads.OnUserEarnedRewardListener;

/**
 * Holder of one object: the activity a permission answer goes back to, or the SCAR rewarded
 * listener whose handler is told the earned reward.
 */
public final class TargetHolder implements OnUserEarnedRewardListener {
    public final Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }

    @Override
    public void onUserEarnedReward() {
        if (target instanceof RewardedScarListener) {
            ((RewardedScarListener) target).rewardedHandler.onUserEarnedReward();
        }
    }
}
