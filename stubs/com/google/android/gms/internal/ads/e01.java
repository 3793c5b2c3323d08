// Stand-in for Google Mobile Ads AdLoadCallback: c = failed to load, d = loaded (the ad object).
package com.google.android.gms.internal.ads;

import o5.i_2;

public abstract class e01 {
    public void c(i_2 error) {
    }

    public void d(Object ad) {
    }
}
