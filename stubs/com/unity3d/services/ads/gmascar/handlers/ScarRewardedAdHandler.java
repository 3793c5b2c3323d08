// Stand-in for Unity SCAR ScarRewardedAdHandler: records the GMA rewarded ad events in order, the reward among them (the Unity SDK would forward them).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarRewardedAdHandler extends ScarAdHandlerBase {

    public void onUserEarnedReward() {
        events.add("reward");
    }
}
