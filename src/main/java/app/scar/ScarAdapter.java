/*
 * Concrete SCAR ad for either an interstitial or a rewarded placement, fixed at construction by
 * the handler type passed in. Each constructor creates the matching listener, so adType and the
 * listener class always agree, which the casts in loadAd and showAd rely on.
 */
package app.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.IAdsErrorHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;

public final class ScarAdapter extends ScarAdLoaderBase {
    // 0 = interstitial, 1 = rewarded
    public final int adType;

    /**
     * Interstitial variant: adType 0 with an InterstitialScarListener.
     */
    public ScarAdapter(Context context, AdRequestFactory scarRequestBuilderFactory, ScarAdMetadata scarAdConfig, IAdsErrorHandler errorHandler, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        super(context, scarAdConfig, scarRequestBuilderFactory, errorHandler);
        this.adType = 0;
        this.adHandler = new InterstitialScarListener(scarInterstitialAdHandler, this);
    }

    /**
     * Shows the stored ad object, cast according to adType; if none is stored, it reports
     * adNotLoadedError for this config to the error handler instead.
     */
    @Override
    public final void showAd(Activity activity) {
        int i = this.adType;
        IAdsErrorHandler errorHandler = this.errorHandler;
        ScarAdMetadata scarAdConfig = this.adConfig;
        switch (i) {
            case 0:
                Object obj = this.adObject;
                if (obj != null) {
                    ((InterstitialAd) obj).show(activity);
                    return;
                } else {
                    errorHandler.handleError(GMAAdsError.adNotLoadedError(scarAdConfig));
                    return;
                }
            // Rewarded ads also need the listener's rewardCallback, which is passed with the show
            // call.
            default:
                Object obj2 = this.adObject;
                if (obj2 != null) {
                    ((RewardedAd) obj2).show(activity, ((RewardedScarListener) this.adHandler).rewardCallback);
                    return;
                } else {
                    errorHandler.handleError(GMAAdsError.adNotLoadedError(scarAdConfig));
                    return;
                }
        }
    }

    /**
     * Rewarded variant: adType 1 with a RewardedScarListener; overload resolution on the last
     * parameter type picks between the two constructors.
     */
    public ScarAdapter(Context context, AdRequestFactory scarRequestBuilderFactory, ScarAdMetadata scarAdConfig, IAdsErrorHandler errorHandler, ScarRewardedAdHandler scarRewardedAdHandler) {
        super(context, scarAdConfig, scarRequestBuilderFactory, errorHandler);
        this.adType = 1;
        this.adHandler = new RewardedScarListener(scarRewardedAdHandler, this);
    }
}
