// Stand-in for Google Mobile Ads AdFormat: the ad formats a query (signal) is generated for.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's rewarded-interstitial format.
 */
public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, NATIVE
}
