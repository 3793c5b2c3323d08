// Stand-in for Google Mobile Ads AdLoader: a(request) loads one native ad and delivers it (or the failure) on the main looper.
package o5;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.zm;

import u5.o2_2;

public class c_2 {
    private final b_2 builder;

    c_2(b_2 builder) {
        this.builder = builder;
    }

    public void a(AdRequest request) {
        final String unitId = builder.adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LoadAdError.unusable(unitId)) {
                AdListener l = builder.listener;
                if (l != null) {
                    l.onAdFailedToLoad(LoadAdError.noFill(unitId));
                }
                return;
            }
            zm ad = new zm(new xh("Ad " + unitId, "Sponsored content for " + unitId, "Open", 4.5),
                    new ym(new ColorDrawable(Color.rgb(66, 133, 244))),
                    new o2_2(new ng(), new f.d_2()));
            ai delivery = builder.b.listener;
            if (delivery != null) {
                delivery.a(ad);
            }
        });
    }
}
