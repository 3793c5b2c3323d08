package app.scar;

import android.app.Activity;
import android.content.Context;

import com.unity3d.scar.adapter.common.GMAAdsError;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import scarcore.ScarAdConfig;
import scarrequest.ScarRequestBuilderFactory;

/**
 * Each constructor fixes adType and builds the matching listener. The two must agree, because
 * loadAd and showAd cast adHandler according to adType.
 */
public final class ScarAdapter extends ScarAdLoaderBase {
    // 0 = interstitial, 1 = rewarded
    public final int adType;

    /**
     * Interstitial form: adType 0 with an InterstitialScarListener.
     */
    public ScarAdapter(Context context, ScarRequestBuilderFactory scarRequestBuilderFactory, ScarAdConfig scarAdConfig, c_2 errorHandler, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        super(context, scarAdConfig, scarRequestBuilderFactory, errorHandler);
        this.adType = 0;
        this.adHandler = new InterstitialScarListener(scarInterstitialAdHandler, this);
    }

    @Override
    public final void showAd(Activity activity) {
        int i = this.adType;
        c_2 errorHandler = this.errorHandler;
        ScarAdConfig scarAdConfig = this.adConfig;
        switch (i) {
            case 0:
                // If adObject is still null, the error goes to errorHandler built from this
                // config, and nothing is shown.
                Object obj = this.adObject;
                if (obj != null) {
                    ((x5.a_2) obj).c(activity);
                    return;
                } else {
                    errorHandler.handleError(GMAAdsError.adNotLoadedError(scarAdConfig));
                    return;
                }
            default:
                Object obj2 = this.adObject;
                if (obj2 != null) {
                    ((e6.b_2) obj2).d(activity, ((RewardedScarListener) this.adHandler).rewardCallback);
                    return;
                } else {
                    errorHandler.handleError(GMAAdsError.adNotLoadedError(scarAdConfig));
                    return;
                }
        }
    }

    /**
     * Rewarded form: adType 1 with a RewardedScarListener.
     */
    public ScarAdapter(Context context, ScarRequestBuilderFactory scarRequestBuilderFactory, ScarAdConfig scarAdConfig, c_2 errorHandler, ScarRewardedAdHandler scarRewardedAdHandler) {
        super(context, scarAdConfig, scarRequestBuilderFactory, errorHandler);
        this.adType = 1;
        this.adHandler = new RewardedScarListener(scarRewardedAdHandler, this);
    }
}
