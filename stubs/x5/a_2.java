// Stand-in for Google Mobile Ads InterstitialAd: a() loads one for a unit id, c(activity) shows it once (shown, impression, dismissed), all posted to the main looper.
package x5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.e01;

import j6.l_2;

import o5.AdRequest;
import o5.i_2;

import z1.y_2;

public class a_2 {
    /** How many interstitials have been shown in this process. */
    public static int showCount;

    public final String adUnitId;
    public y_2 y;
    private boolean shown;

    a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequest request, e01 callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (i_2.unusable(adUnitId)) {
                callback.c(i_2.noFill(adUnitId));
            } else {
                callback.d(new a_2(adUnitId));
            }
        });
    }

    public void b(y_2 callback) {
        this.y = callback;
    }

    public void c(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        if (shown) {
            main.post(() -> {
                if (y != null) {
                    y.f(new l_2(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
            });
            return;
        }
        shown = true;
        showCount++;
        main.post(() -> {
            if (y != null) {
                y.h();
            }
        });
        main.post(() -> {
            if (y != null) {
                y.g();
            }
        });
        main.post(() -> {
            if (y != null) {
                y.e();
            }
        });
    }
}
