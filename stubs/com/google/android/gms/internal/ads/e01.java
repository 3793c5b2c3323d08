// Stand-in for Google Mobile Ads AdLoadCallback: c = failed to load, d = loaded (the ad object).
package com.google.android.gms.internal.ads;

import o5.i_2;

public abstract class e01 {
    public void c(i_2 error) {
    }

    public void d(Object ad) {
    }

    /** Posts the one end of a load: the ad the factory makes, or no-fill for an unusable unit id. */
    public static void deliver(String adUnitId, e01 callback, java.util.function.Function<String, Object> factory) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (i_2.unusable(adUnitId)) {
                callback.c(i_2.noFill(adUnitId));
            } else {
                callback.d(factory.apply(adUnitId));
            }
        });
    }
}
