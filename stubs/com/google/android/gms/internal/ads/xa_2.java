// Stand-in for Google Mobile Ads AppOpenAd: a() loads one for a unit id, b(activity) shows it once (shown, impression, dismissed) to b.x, all posted.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import j6.l_2;

import o5.AdRequest;
import o5.i_2;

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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (i_2.unusable(adUnitId)) {
                callback.c(i_2.noFill(adUnitId));
            } else {
                callback.d(new xa_2(adUnitId));
            }
        });
    }

    public void b(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (b.x != null) {
                    b.x.f(new l_2(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        showCount++;
        main.post(() -> {
            if (b.x != null) {
                b.x.h();
            }
        });
        main.post(() -> {
            if (b.x != null) {
                b.x.g();
            }
        });
        main.post(() -> {
            if (b.x != null) {
                b.x.e();
            }
        });
    }
}
