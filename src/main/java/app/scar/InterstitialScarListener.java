/*
 * Holds the callbacks for one SCAR interstitial: a load callback and a show relay, both built
 * around this listener, plus the interstitial handler and the owning ScarAdapter.
 */
package app.scar;

import app.ads2.AdEventRelay;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import com.unity3d.scar.adapter.v2000.scarads.InterstitialLoadCallbackListener;
import com.unity3d.scar.adapter.v2000.scarads.ScarListenerBase;

public final class InterstitialScarListener extends ScarListenerBase {
    public final InterstitialLoadCallbackListener loadCallback;
    public final AdEventRelay showCallback;
    public final ScarInterstitialAdHandler interstitialHandler;
    public final ScarAdapter adapter;

    /**
     * Built by ScarAdapter's interstitial constructor; ScarAdLoaderBase.loadAd passes loadCallback
     * to InterstitialAd.load.
     */
    public InterstitialScarListener(ScarInterstitialAdHandler scarInterstitialAdHandler, ScarAdapter scarAdapter) {
        super(1);
        this.loadCallback = new InterstitialLoadCallbackListener(this, 1);
        this.showCallback = new AdEventRelay(this, 5);
        this.interstitialHandler = scarInterstitialAdHandler;
        this.adapter = scarAdapter;
    }
}
