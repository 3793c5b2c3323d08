// Stand-in for Google Mobile Ads app-open ad's callback holder: x = the full-screen content callback.
package com.google.android.gms.internal.ads;

import z1.y_2;

public class ya_2 {
    public y_2 x;
}
