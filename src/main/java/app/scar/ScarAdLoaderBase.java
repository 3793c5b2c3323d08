/*
 * Shared loading step for SCAR ads: builds a Google Mobile Ads request whose request agent is the
 * config's request tag, hands the load parameters to the listener, then loads an interstitial or
 * rewarded ad according to the concrete ScarAdapter's type.
 */
package app.scar;

import android.content.Context;

import com.unity3d.scar.adapter.common.IAdsErrorHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata;
import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.ScarLoadParams;
import com.unity3d.scar.adapter.v2000.scarads.ScarListenerBase;
import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;

public abstract class ScarAdLoaderBase implements IScarAd {
    public final Context context;
    public final IAdsErrorHandler errorHandler;
    public final ScarAdMetadata adConfig;
    public final AdRequestFactory requestBuilderFactory;
    /**
     * Read by ScarAdapter.showAd, where null means no ad is loaded.
     */
    public Object adObject;
    /**
     * Must be set by the subclass constructor before loadAd runs, because loadAd dereferences it.
     */
    public ScarListenerBase adHandler;

    public ScarAdLoaderBase(Context context, ScarAdMetadata adConfig, AdRequestFactory requestBuilderFactory, IAdsErrorHandler errorHandler) {
        this.context = context;
        this.adConfig = adConfig;
        this.requestBuilderFactory = requestBuilderFactory;
        this.errorHandler = errorHandler;
    }

    public final void loadAd(ScarLoadParams scarLoadParams) {
        String requestTag = adConfig.requestTag;
        AdRequest.Builder builder = requestBuilderFactory.createBuilder();
        builder.params.requestAgent = requestTag;
        AdRequest request = new AdRequest(builder);
        adHandler.setLoadParams(scarLoadParams);
        // Because of this cast, loadAd works only when this object is a ScarAdapter; any other
        // subclass throws ClassCastException here.
        ScarAdapter adapter = (ScarAdapter) this;
        int adType = adapter.adType;
        Context context = adapter.context;
        ScarAdMetadata scarAdConfig = adapter.adConfig;
        // Type 0 loads an interstitial; any other value takes the rewarded branch, and the shown
        // constructors set only 0 or 1.
        switch (adType) {
            case 0:
                InterstitialAd.load(context, scarAdConfig.adUnitId, request, ((InterstitialScarListener) adapter.adHandler).loadCallback);
                return;
            default:
                RewardedAd.load(context, scarAdConfig.adUnitId, request, ((RewardedScarListener) adapter.adHandler).loadCallback);
                return;
        }
    }
}
