/*
 * Ties the SCAR interstitial handler to one AdEventRelay that holds this listener, so that events
 * reaching the relay can be passed on to the handler.
 */
package app.scar.legacy;

import app.ads2.AdEventRelay;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

/**
 * The older SCAR interstitial listener: its show relay (kind 3) tells the handler opened,
 * impression, closed or failed to show.
 */
public final class LegacyInterstitialScarListener {
    public final ScarInterstitialAdHandler interstitialHandler;
    public final AdEventRelay showCallback;

    public LegacyInterstitialScarListener(ScarInterstitialAdHandler interstitialHandler) {
        this.interstitialHandler = interstitialHandler;
        // The handler is assigned before this is handed to the relay, so the handler is already
        // set when the relay receives the listener.
        this.showCallback = new AdEventRelay(this, 3);
    }
}
