/*
 * Produces bidding signals for interstitial or rewarded placements by building an ad request from
 * the injected factory and passing it to QueryInfo.generate. generateSignalForType picks a fixed
 * key from the format and delegates to generateSignal. generateSignal wraps the collector and the
 * result callback in a QueryInfoCallback tagged with that key, and the asynchronous query reports
 * back through that callback.
 */
package app.ads.signals;

import com.unity3d.scar.adapter.common.signals.SignalsCollectorBase;
import com.unity3d.scar.adapter.common.signals.SignalsResult;
import com.unity3d.scar.adapter.v2000.requests.AdRequestFactory;
import com.unity3d.scar.adapter.v2000.signals.QueryInfoCallback;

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
public final class ScarSignalProvider extends SignalsCollectorBase {

    /**
     * Supplies the request builder for every signal query. It is set once in the constructor and
     * never replaced.
     */
    public final AdRequestFactory adRequestFactory;

    public ScarSignalProvider(AdRequestFactory requestFactory) {
        super(0);
        this.adRequestFactory = requestFactory;
    }

    @Override
    public final void generateSignal(
            Context context,
            String letterBasedKey,
            boolean isInterstitial,
            uk0 signalCollector,
            final SignalsResult callback) {

        // Each call builds a fresh builder and request, so signal queries share no request state.
        AdRequest.Builder requestBuilder = this.adRequestFactory.createBuilder();
        final AdRequest adRequest = new AdRequest(requestBuilder);


        // Any call that is not interstitial is treated as rewarded, because no other format is
        // ever chosen here.
        AdFormat adFormat =
                isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;

        QueryInfo.generate(
                context,
                adFormat,
                adRequest,
                new QueryInfoCallback(letterBasedKey, new a0_2(signalCollector, callback),3));
    }

    @Override
    public final void generateSignalForType(Context context, boolean isInterstitial, uk0 signalCollector, SignalsResult callback) {
            // For example, isInterstitial=true selects gmaScarBiddingInterstitialSignal, and
            // generateSignal tags the callback with that key.
            final String signalKey = isInterstitial
                    ? "gmaScarBiddingInterstitialSignal"
                    : "gmaScarBiddingRewardedSignal";
            this.generateSignal(context, signalKey, isInterstitial, signalCollector, callback);

    }
}
