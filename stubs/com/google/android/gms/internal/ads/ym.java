// Stand-in for Google Mobile Ads native ad image: b = the icon drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public class ym {
    public final Drawable b;

    public ym(Drawable drawable) {
        this.b = drawable;
    }
}
