// Stand-in for Unity SCAR rewarded load callback: stores the loaded ad on the adapter, attaches the show relay and tells the handler.
package com.unity3d.scar.adapter.v2000.scarads;

import app.scar.RewardedScarListener;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedLoadCallbackListener extends AdLoadCallback {
    public final RewardedScarListener listener;
    public final int kind;

    public RewardedLoadCallbackListener(RewardedScarListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
        RewardedAd rewarded = (RewardedAd) ad;
        listener.adapter.adObject = rewarded;
        rewarded.setFullScreenContentCallback(listener.showCallback);
        listener.rewardedHandler.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.rewardedHandler.onAdFailedToLoad(error.b, (String) error.c);
    }
}
