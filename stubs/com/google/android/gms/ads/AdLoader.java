// Stand-in for Google Mobile Ads AdLoader: a(request) loads one native ad and delivers it (or the failure) on the main looper.
// Its Builder collects the native-loaded listener (in b) and the AdListener (b(listener)) for one unit id; a() builds.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.ng;
import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.ym;
import com.google.android.gms.internal.ads.zm;

import u5.e0_2;

public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void a(AdRequest request) {
        final String unitId = builder.adUnitId;
        // The request's parameters are ignored here, unlike in the SDK.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (LoadAdError.unusable(unitId)) {
                AdListener l = builder.listener;
                if (l != null) {
                    l.onAdFailedToLoad(LoadAdError.noFill(unitId));
                }
                return;
            }
            // Every usable unit id gets this same local ad, with the id in its text and a 4.5
            // rating; nothing is fetched.
            zm ad = new zm(new xh("Ad " + unitId, "Sponsored content for " + unitId, "Open", 4.5),
                    new ym(new ColorDrawable(Color.rgb(66, 133, 244))),
                    new MediaContent(new ng(), new VideoController()));
            ai delivery = builder.b.listener;
            if (delivery != null) {
                delivery.onNativeAdLoaded(ad);
            }
        });
    }

    public static class Builder {
        public final Context context;
        public final String adUnitId;
        public final e0_2 b = new e0_2();
        public AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder b(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader a() {
            return new AdLoader(this);
        }
    }
}
