// Stand-in for Unity SCAR rewarded load callback: stores the loaded ad on the adapter, attaches the show relay and tells the handler.
package com.unity3d.scar.adapter.v2000.scarads;

import app.scar.RewardedScarListener;

import com.google.android.gms.internal.ads.e01;

import o5.i_2;

public class RewardedLoadCallbackListener extends e01 {
    public final RewardedScarListener listener;
    public final int kind;

    public RewardedLoadCallbackListener(RewardedScarListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void d(Object ad) {
        e6.b_2 rewarded = (e6.b_2) ad;
        listener.adapter.adObject = rewarded;
        rewarded.c(listener.showCallback);
        listener.rewardedHandler.onAdLoaded();
    }

    @Override
    public void c(i_2 error) {
        listener.rewardedHandler.onAdFailedToLoad(error.b, (String) error.c);
    }
}
