// Stand-in for Google Mobile Ads InterstitialAd: a() loads one for a unit id, c(activity) shows it once (shown, impression, dismissed), all posted to the main looper.
package x5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.e01;

import o5.AdRequest;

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
        e01.deliver(adUnitId, callback, a_2::new);
    }

    public void b(y_2 callback) {
        this.y = callback;
    }

    public void c(Activity activity) {
        y_2.deliverShow(shown, () -> y, null);
        showCount += shown ? 0 : 1;
        shown = true;
    }
}
