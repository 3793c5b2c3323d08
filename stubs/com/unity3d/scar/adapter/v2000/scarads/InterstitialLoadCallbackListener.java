// Stand-in for Unity SCAR interstitial load callback: stores the loaded ad on the adapter, attaches the show relay and tells the handler.
package com.unity3d.scar.adapter.v2000.scarads;

import app.scar.InterstitialScarListener;

import com.google.android.gms.internal.ads.e01;

import o5.i_2;

public class InterstitialLoadCallbackListener extends e01 {
    public final InterstitialScarListener listener;
    public final int kind;

    public InterstitialLoadCallbackListener(InterstitialScarListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void d(Object ad) {
        x5.a_2 interstitial = (x5.a_2) ad;
        listener.adapter.adObject = interstitial;
        interstitial.b(listener.showCallback);
        listener.interstitialHandler.onAdLoaded();
    }

    @Override
    public void c(i_2 error) {
        listener.interstitialHandler.onAdFailedToLoad(error.b, (String) error.c);
    }
}
