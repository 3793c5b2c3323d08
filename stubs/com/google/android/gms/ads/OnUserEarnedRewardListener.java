// Stand-in for Google Mobile Ads OnUserEarnedRewardListener: told by a shown rewarded ad (RewardedAd) that the reward is earned.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    /**
     * The SDK's version receives a RewardItem.
     */
    void onUserEarnedReward();
}
