// Stand-in for Google Mobile Ads MediaContent: a = the media source, b = its video controller.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.ng;

/**
 * A class here; the SDK's MediaContent is an interface.
 */
public class MediaContent {
    public final ng a;
    public final VideoController b;

    public MediaContent(ng source, VideoController controller) {
        this.a = source;
        this.b = controller;
    }
}
