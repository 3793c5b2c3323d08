// Stand-in for Google Mobile Ads AdFormat: the ad formats a query (signal) is generated for.
package o5;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED, NATIVE
}
