// Stand-in for Google Mobile Ads native ad assets: t = headline, n = body, u = call to action, c = star rating (-1 when none).
package com.google.android.gms.internal.ads;

public class xh {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final double rating;

    public xh(String headline, String body, String callToAction, double rating) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.rating = rating;
    }

    public String t() {
        return headline;
    }

    public String n() {
        return body;
    }

    public String u() {
        return callToAction;
    }

    public double c() {
        return rating;
    }
}
