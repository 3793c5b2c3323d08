// Stand-in for Google Mobile Ads AdView (banner): a real view; loadAd(request) loads and tells the listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner; the listener is read when the result is delivered. */
    public void loadAd(AdRequest request) {
        // Ad size and request are ignored, and a missing size is not rejected as it is by the SDK,
        // which throws when loading without one.
        final String unitId = adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> {
            AdListener l = listener;
            if (LoadAdError.unusable(unitId)) {
                if (l != null) {
                    l.onAdFailedToLoad(LoadAdError.noFill(unitId));
                }
                return;
            }
            // The banner's creative: a label naming the ad unit.
            TextView creative = new TextView(getContext());
            creative.setText("Ad " + unitId);
            creative.setGravity(Gravity.CENTER);
            removeAllViews();
            addView(creative, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            if (l != null) {
                l.onAdLoaded();
            }
        });
    }
}
