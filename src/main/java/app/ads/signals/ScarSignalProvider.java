package app.ads.signals;

import helpers.AdHelper;

import android.content.Context;

import com.google.android.gms.internal.ads.uk0;
import com.google.common.collect.a0_2;

import com.google.android.gms.ads.query.QueryInfo;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

/**
 * Signal collector class for the
 * signal providers.
 */
public final class ScarSignalProvider extends AdHelper {

    /**
     * Supplies a fresh request builder for each signal.
     */
    public final yb.a_2 adRequestFactory;

    public ScarSignalProvider(yb.a_2 requestFactory) {
        super(0);
        this.adRequestFactory = requestFactory;
    }

    @Override
    public final void generateSignal(
            Context context,
            String letterBasedKey,
            boolean isInterstitial,
            uk0 signalCollector,
            final u9.a_2 callback) {

        // A new AdRequest is built on every call, so signals never share one request.
        AdRequest.Builder requestBuilder = this.adRequestFactory.a();
        final AdRequest adRequest = new AdRequest(requestBuilder);


        // Any request that is not interstitial is generated as REWARDED.
        AdFormat adFormat =
                isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;

        QueryInfo.generate(
                context,
                adFormat,
                adRequest,
                new tb.a_2(letterBasedKey, new a0_2(signalCollector, callback),3));
    }

    @Override
    public final void generateSignalForType(Context context, boolean isInterstitial, uk0 signalCollector, u9.a_2 callback) {
            // Keeps interstitial and rewarded signals under separate keys.
            final String signalKey = isInterstitial
                    ? "gmaScarBiddingInterstitialSignal"
                    : "gmaScarBiddingRewardedSignal";
            this.generateSignal(context, signalKey, isInterstitial, signalCollector, callback);

    }
}
