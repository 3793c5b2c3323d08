// Stand-in for Google Mobile Ads AppOpenAd: a() loads one for a unit id, b(activity) shows it once (shown, impression, dismissed) to b.x, all posted.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import o5.AdRequest;

import z1.y_2;

public class xa_2 {
    /** How many app-open ads have been shown in this process. */
    public static int showCount;

    public final String adUnitId;
    public final ya_2 b = new ya_2();
    private boolean shown;

    xa_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, e01 callback) {
        e01.deliver(adUnitId, callback, xa_2::new);
    }

    public void b(Activity activity) {
        y_2.deliverShow(shown, () -> b.x, null);
        showCount += shown ? 0 : 1;
        shown = true;
    }
}
