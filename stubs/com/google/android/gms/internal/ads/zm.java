// Stand-in for Google Mobile Ads native ad implementation: assets in a (texts, rating) and c (icon), media content.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class zm extends NativeAd {
    public final xh a;
    public final ym c;
    private final MediaContent media;

    public zm(xh assets, ym icon, MediaContent media) {
        this.a = assets;
        this.c = icon;
        this.media = media;
    }

    @Override
    public MediaContent a() {
        return media;
    }
}
