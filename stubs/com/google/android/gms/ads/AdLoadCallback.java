// Stand-in for Google Mobile Ads AdLoadCallback: told the failed load or the loaded ad object.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object ad) {
    }

    /** Posts the one end of a load: the ad the factory makes, or no-fill for an unusable unit id. */
    public static void deliver(String adUnitId, AdLoadCallback callback, java.util.function.Function<String, Object> factory) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            // Only the unit id decides the outcome: nothing is fetched, and any other id always
            // loads.
            if (LoadAdError.unusable(adUnitId)) {
                callback.onAdFailedToLoad(LoadAdError.noFill(adUnitId));
            } else {
                callback.onAdLoaded(factory.apply(adUnitId));
            }
        });
    }
}
