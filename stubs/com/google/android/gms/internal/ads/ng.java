// Stand-in for Google Mobile Ads media content source: d = video controller handle (null without video), m = has video.
package com.google.android.gms.internal.ads;

public class ng {
    public final Object videoController;

    public ng() {
        this(null);
    }

    public ng(Object videoController) {
        this.videoController = videoController;
    }

    public Object d() {
        return videoController;
    }

    public boolean m() {
        return videoController != null;
    }
}
