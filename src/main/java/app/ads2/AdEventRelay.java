/*
 * Relays one full-screen ad's lifecycle events to an owner object, choosing the owner's type and
 * the action from the kind code fixed at construction. Kinds 0 and 2 wrap an
 * InterFallbackCallback: they close its progress dialog, clear AdConfig.adShown and complete its
 * AdCallback. Kind 0 can also retry through Unity when showing fails. Kind 1 wraps an
 * AppOpenAdLoader. Kinds 3 to 6 wrap the legacy and current interstitial and rewarded scar
 * listeners and forward each event to their handlers. Every method casts target to the type its
 * kind implies, so pairing a kind with a target of another type throws ClassCastException on the
 * first event that case handles.
 */
package app.ads2;

import ads.AdHelper;

import app.ads3.AdCallback;
import app.ads3.AdConfig;
import app.ads3.AppOpenAdLoader;
import app.ads3.InterstitialAdHelper;
import app.ads.unity.DialogLoadListener;
import app.ads.unity.UnityAdsHelper;
import app.scar.InterstitialScarListener;
import app.scar.RewardedScarListener;
import app.scar.legacy.LegacyInterstitialScarListener;
import app.scar.legacy.LegacyRewardedScarListener;

import android.app.Activity;
import android.app.ProgressDialog;

import com.unity3d.ads.UnityAds;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * In this document instances are built only by InterFallbackCallback.show, with kinds 0 and 2 and
 * itself as target.
 */
public final class AdEventRelay extends FullScreenContentCallback {
    /**
     * Held as Object because its type depends on kind, so every handler casts it before use.
     */
    public final Object target;
    /**
     * 0 and 2 mean InterFallbackCallback, 1 AppOpenAdLoader, 3 legacy interstitial, 4 legacy
     * rewarded, 5 interstitial, 6 rewarded; any other value falls to each switch's default branch.
     */
    public final int kind;

    public AdEventRelay(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Only kinds 5 and 6 forward onAdClicked(); the rest ignore it.
     */
    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 5: {
                InterstitialScarListener interstitialScarListener = (InterstitialScarListener) this.target;
                interstitialScarListener.interstitialHandler.onAdClicked();
                return;
            }
            case 6: {
                RewardedScarListener rewardedScarListener = (RewardedScarListener) this.target;
                rewardedScarListener.rewardedHandler.onAdClicked();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            // Dismissal is where kinds 0 and 2 hand control back to the caller. adShown is cleared
            // so InterAdLoader.showAd accepts the next request, and then the AdCallback completes.
            case 0: {
                InterFallbackCallback interFallbackCallback = (InterFallbackCallback) this.target;
                // The isShowing guard skips a dialog that is already closed, as happens for kind
                // 2, whose onAdShowedFullScreenContent closed it earlier.
                if (((ProgressDialog) interFallbackCallback.owner).isShowing()) {
                    ((ProgressDialog) interFallbackCallback.owner).dismiss();
                }
                // adShown is cleared before onComplete, so any code run from the callback already
                // sees no ad on screen.
                AdConfig.adShown = false;
                ((AdCallback) interFallbackCallback.listener).onComplete();
                return;
            }
            case 1: {
                AppOpenAdLoader appOpenAdLoader = (AppOpenAdLoader) this.target;
                // Kind 1 only completes its loader's callback and logs; it touches neither a
                // dialog nor adShown.
                appOpenAdLoader.callback.onComplete();
                AdHelper.log("AppOpenAdManager: Show");
                return;
            }
            case 2: {
                InterFallbackCallback interFallbackCallback = (InterFallbackCallback) this.target;
                if (((ProgressDialog) interFallbackCallback.owner).isShowing()) {
                    ((ProgressDialog) interFallbackCallback.owner).dismiss();
                }
                AdConfig.adShown = false;
                ((AdCallback) interFallbackCallback.listener).onComplete();
                return;
            }
            // The scar handlers are told the ad closed; there is no separate dismissed event for
            // them.
            case 3:
                LegacyInterstitialScarListener legacyInterstitialListener = (LegacyInterstitialScarListener) this.target;
                legacyInterstitialListener.interstitialHandler.onAdClosed();
                return;
            case 4:
                LegacyRewardedScarListener legacyRewardedListener = (LegacyRewardedScarListener) this.target;
                legacyRewardedListener.rewardedHandler.onAdClosed();
                return;
            case 5: {
                InterstitialScarListener interstitialScarListener = (InterstitialScarListener) this.target;
                interstitialScarListener.interstitialHandler.onAdClosed();
                return;
            }
            // The default covers kind 6 and any unlisted kind, and all of them are cast to
            // RewardedScarListener.
            default:
                RewardedScarListener rewardedScarListener = (RewardedScarListener) this.target;
                rewardedScarListener.rewardedHandler.onAdClosed();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adShowError) {
        switch (this.kind) {
            case 0: {
                // adShown is cleared first, so it is already false even when the Unity retry below
                // takes over the dialog.
                AdConfig.adShown = false;
                InterFallbackCallback interFallbackCallback = (InterFallbackCallback) this.target;
                if (((ProgressDialog) interFallbackCallback.owner).isShowing()) {
                    ((ProgressDialog) interFallbackCallback.owner).dismiss();
                }
                // The Unity fallback runs only when rewardedMode is "ON" and unityAdStatus is
                // exactly 1. It reuses the same callback and dialog.
                if (AdConfig.rewardedMode.equalsIgnoreCase("ON") && AdConfig.unityAdStatus == 1) {
                    // The Activity the Unity listener needs comes from the wrapped callback's
                    // context field.
                    Activity activity = (Activity) interFallbackCallback.context;
                    DialogLoadListener dialogLoadListener = new DialogLoadListener(activity, (AdCallback) interFallbackCallback.listener, (ProgressDialog) interFallbackCallback.owner);
                    UnityAds.load(UnityAdsHelper.placementId, dialogLoadListener);
                } else {
                    ((AdCallback) interFallbackCallback.listener).onComplete();
                    ((ProgressDialog) interFallbackCallback.owner).dismiss();
                }
                return;
            }
            case 1: {
                // Instead of completing here, kind 1 passes its activity and callback on to
                // InterstitialAdHelper.showAdIfEnabled, which becomes responsible for them.
                AppOpenAdLoader appOpenAdLoader = (AppOpenAdLoader) this.target;
                InterstitialAdHelper.showAdIfEnabled(appOpenAdLoader.activity, appOpenAdLoader.callback);
                AdHelper.log("AppOpenAdManager: FailedToShow" + ((String) adShowError.c));
                return;
            }
            case 2: {
                // Kind 2 has no retry, so a failed show ends exactly like a dismissal.
                InterFallbackCallback interFallbackCallback = (InterFallbackCallback) this.target;
                if (((ProgressDialog) interFallbackCallback.owner).isShowing()) {
                    ((ProgressDialog) interFallbackCallback.owner).dismiss();
                }
                AdConfig.adShown = false;
                ((AdCallback) interFallbackCallback.listener).onComplete();
                return;
            }
            case 3:
                LegacyInterstitialScarListener legacyInterstitialListener = (LegacyInterstitialScarListener) this.target;
                // Each scar handler receives adShowError.b together with the error's string form.
                legacyInterstitialListener.interstitialHandler.onAdFailedToShow(adShowError.b, adShowError.toString());
                return;
            case 4:
                LegacyRewardedScarListener legacyRewardedListener = (LegacyRewardedScarListener) this.target;
                legacyRewardedListener.rewardedHandler.onAdFailedToShow(adShowError.b, adShowError.toString());
                return;
            case 5: {
                InterstitialScarListener interstitialScarListener = (InterstitialScarListener) this.target;
                interstitialScarListener.interstitialHandler.onAdFailedToShow(adShowError.b, adShowError.toString());
                return;
            }
            default:
                // As in the dismissal handler, kind 6 and any unlisted kind land here.
                RewardedScarListener rewardedScarListener = (RewardedScarListener) this.target;
                rewardedScarListener.rewardedHandler.onAdFailedToShow(adShowError.b, adShowError.toString());
                return;
        }
    }

    /**
     * Only kinds 3–6 forward onAdImpression(); kinds 0–2 ignore it.
     */
    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 3:
                LegacyInterstitialScarListener legacyInterstitialListener = (LegacyInterstitialScarListener) this.target;
                legacyInterstitialListener.interstitialHandler.onAdImpression();
                return;
            case 4:
                LegacyRewardedScarListener legacyRewardedListener = (LegacyRewardedScarListener) this.target;
                legacyRewardedListener.rewardedHandler.onAdImpression();
                return;
            case 5: {
                InterstitialScarListener interstitialScarListener = (InterstitialScarListener) this.target;
                interstitialScarListener.interstitialHandler.onAdImpression();
                return;
            }
            case 6: {
                RewardedScarListener rewardedScarListener = (RewardedScarListener) this.target;
                rewardedScarListener.rewardedHandler.onAdImpression();
                return;
            }
            // Kinds 0 to 2 fall through to this branch and ignore the impression.
            default:
                return;
        }
    }

    /**
     * Only kind 2 closes the dialog here. For kind 0 the dialog stays until it is dismissed or fails to show.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 2: {
                // Closing the dialog at show time is harmless later, because the dismissal and
                // failure handlers for kind 2 check isShowing before dismissing again.
                InterFallbackCallback interFallbackCallback = (InterFallbackCallback) this.target;
                if (((ProgressDialog) interFallbackCallback.owner).isShowing()) {
                    ((ProgressDialog) interFallbackCallback.owner).dismiss();
                }
                return;
            }
            case 3:
                LegacyInterstitialScarListener legacyInterstitialListener = (LegacyInterstitialScarListener) this.target;
                // For the scar handlers, showing full-screen content counts as the ad being
                // opened.
                legacyInterstitialListener.interstitialHandler.onAdOpened();
                return;
            case 4:
                LegacyRewardedScarListener legacyRewardedListener = (LegacyRewardedScarListener) this.target;
                legacyRewardedListener.rewardedHandler.onAdOpened();
                return;
            case 5: {
                InterstitialScarListener interstitialScarListener = (InterstitialScarListener) this.target;
                interstitialScarListener.interstitialHandler.onAdOpened();
                return;
            }
            case 6: {
                RewardedScarListener rewardedScarListener = (RewardedScarListener) this.target;
                rewardedScarListener.rewardedHandler.onAdOpened();
                return;
            }
            // Kind 1 and any unlisted kind also ignore this event.
            default:
                return;
        }
    }
}
