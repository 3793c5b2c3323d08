// Stand-in for Google Mobile Ads LoadAdError: the error a failed ad load reports (message in c).
package com.google.android.gms.ads;

/**
 * Unlike the SDK's, this carries no response info.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The no-fill error every stand-in load reports for an unusable ad unit id ("0", empty, null). */
    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(3, "No ad config for ad unit id '" + adUnitId + "'.", "com.google.android.gms.ads");
    }

    /** True when an ad unit id cannot load: null, empty or "0". */
    public static boolean unusable(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty() || adUnitId.trim().equals("0");
    }
}
