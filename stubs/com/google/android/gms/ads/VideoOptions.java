// Stand-in for Google Mobile Ads VideoOptions and its Builder: whether the video starts muted (the Builder's a).
package com.google.android.gms.ads;

public class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        this.startMuted = builder.a;
    }

    public static class Builder {
        /**
         * Defaults to false; the SDK starts video muted by default.
         */
        public boolean a;
    }
}
