// Stand-in for Unity SCAR interstitial load callback: stores the loaded ad on the adapter, attaches the show relay and tells the handler.
package com.unity3d.scar.adapter.v2000.scarads;

import app.scar.InterstitialScarListener;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialLoadCallbackListener extends AdLoadCallback {
    public final InterstitialScarListener listener;
    public final int kind;

    public InterstitialLoadCallbackListener(InterstitialScarListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onAdLoaded(Object ad) {
        InterstitialAd interstitial = (InterstitialAd) ad;
        listener.adapter.adObject = interstitial;
        interstitial.setFullScreenContentCallback(listener.showCallback);
        listener.interstitialHandler.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        listener.interstitialHandler.onAdFailedToLoad(error.b, (String) error.c);
    }
}
