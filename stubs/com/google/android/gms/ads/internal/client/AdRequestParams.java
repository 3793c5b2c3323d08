// Stand-in for Google Mobile Ads request parameters (AdRequest.Builder's data): holds the request agent.
package com.google.android.gms.ads.internal.client;

public class AdRequestParams {
    public String requestAgent;
}
