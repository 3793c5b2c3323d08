/*
 * Full-screen callback for one showing of the cached interstitial. A click only flags that the
 * next app-open ad is skipped. Dismissal and failure both log and go through finish, which clears
 * the shared static ad and the shown flag, hands control back, and loads a fresh interstitial for
 * the same activity.
 */
package com.google.ads.mediation;

import android.app.Activity;

import ads.AdHelper;

import app.ads2.InterAdLoader;
import app.ads3.AdCallback;
import app.ads3.AdConfig;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The full-screen callback of a shown cached interstitial: when it closes or cannot show, the
 * slot is freed, the caller goes on and the next interstitial is loaded.
 */
public final class InterShowCallback extends FullScreenContentCallback {
    public final AdCallback callback;
    public final Activity activity;

    public InterShowCallback(AdCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * A click does not end the ad, so the slot stays taken until dismissal.
     */
    @Override
    public void onAdClicked() {
        // The user leaves for the ad: the next return to the app shows no app-open ad.
        AdConfig.skipAppOpen = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AdHelper.log("InterInAdLoader: showAd dismissed");
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        AdHelper.log("InterInAdLoader: showAd failed - " + error.c);
        finish();
    }

    /**
     * Order matters: the slot is emptied and adShown reset before the caller resumes, so a show it
     * asks for right away does not find the spent ad. Loading starts last.
     */
    private void finish() {
        InterAdLoader.interstitialAd = null;
        AdConfig.adShown = false;
        callback.onComplete();
        InterAdLoader.loadAd(activity);
    }
}
