// Stand-in for Google Mobile Ads native ad implementation: assets in a (texts, rating) and c (icon), media content.
package com.google.android.gms.internal.ads;

import b6.c_2;

import u5.o2_2;

public class zm extends c_2 {
    public final xh a;
    public final ym c;
    private final o2_2 media;

    public zm(xh assets, ym icon, o2_2 media) {
        this.a = assets;
        this.c = icon;
        this.media = media;
    }

    @Override
    public o2_2 a() {
        return media;
    }
}
