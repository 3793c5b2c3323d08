// Stand-in for Google Mobile Ads OnUserEarnedRewardListener: told by a shown rewarded ad (e6.b_2) that the reward is earned.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
