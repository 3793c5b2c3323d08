/*
 * Holds the callbacks for one SCAR rewarded ad: a load callback, a show relay and a reward holder,
 * each built around this listener, plus the rewarded handler and the owning ScarAdapter.
 */
package app.scar;

import androidx.fragment.app.TargetHolder;

import app.ads2.AdEventRelay;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import com.unity3d.scar.adapter.v2000.scarads.RewardedLoadCallbackListener;
import com.unity3d.scar.adapter.v2000.scarads.ScarListenerBase;

public final class RewardedScarListener extends ScarListenerBase {
    public final RewardedLoadCallbackListener loadCallback;
    public final AdEventRelay showCallback;
    public final TargetHolder rewardCallback;
    public final ScarRewardedAdHandler rewardedHandler;
    public final ScarAdapter adapter;

    /**
     * Built by ScarAdapter's rewarded constructor; loadAd passes loadCallback to RewardedAd.load,
     * and showAd passes rewardCallback to RewardedAd.show.
     */
    public RewardedScarListener(ScarRewardedAdHandler scarRewardedAdHandler, ScarAdapter scarAdapter) {
        super(1);
        this.loadCallback = new RewardedLoadCallbackListener(this, 3);
        this.rewardCallback = new TargetHolder(this);
        this.showCallback = new AdEventRelay(this, 6);
        this.rewardedHandler = scarRewardedAdHandler;
        this.adapter = scarAdapter;
    }
}
