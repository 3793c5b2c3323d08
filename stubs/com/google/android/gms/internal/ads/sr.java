// Stand-in for Google Mobile Ads flag holder: b = the shared flags (read only).
package com.google.android.gms.internal.ads;

public class sr {
    public static os0 b;
}
