// Stand-in for Google Mobile Ads AdRequest and its Builder: carries the request parameters to a load.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.AdRequestParams;

public class AdRequest {
    public final AdRequestParams params;

    public AdRequest(Builder builder) {
        this.params = builder.params;
    }

    public static class Builder {
        public final AdRequestParams params = new AdRequestParams();
    }
}
