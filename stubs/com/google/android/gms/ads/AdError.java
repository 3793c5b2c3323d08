// Stand-in for Google Mobile Ads AdError: code (b), message (c) and domain (d) of a failed load or show.
package com.google.android.gms.ads;

/**
 * The SDK's AdError has getters and a cause; this has neither.
 */
public class AdError {
    public final int b;
    public final Object c;
    public final String d;

    public AdError(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + b + ", \"Message\": \"" + c + "\", \"Domain\": \"" + d + "\" }";
    }
}
