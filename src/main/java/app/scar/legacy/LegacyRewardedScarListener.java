/*
 * Same wiring for rewarded ads: the SCAR rewarded handler, and one AdEventRelay of kind 4 that
 * holds this listener.
 */
package app.scar.legacy;

import app.ads2.AdEventRelay;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

/**
 * The older SCAR rewarded listener: its show relay (kind 4) tells the handler opened,
 * impression, closed or failed to show.
 */
public final class LegacyRewardedScarListener {
    public final ScarRewardedAdHandler rewardedHandler;
    public final AdEventRelay showCallback;

    public LegacyRewardedScarListener(ScarRewardedAdHandler rewardedHandler) {
        this.rewardedHandler = rewardedHandler;
        // The handler field is set first, so it is in place when the listener is passed to the
        // relay.
        this.showCallback = new AdEventRelay(this, 4);
    }
}
