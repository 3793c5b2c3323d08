package app.ads3;

import com.google.android.gms.internal.ads.e01;
import com.google.android.gms.internal.ads.xa_2;

import java.util.Date;

import o5.i_2;
import ads.AdHelper;

public final class AppOpenLoadCallback extends e01 {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public final void c(i_2 adError) {
        AdHelper.log("AppOpenAdManager: loadAd failed - " + (String) adError.c);
        this.manager.isLoading = false;
    }

    @Override
    public final void d(Object o) {
        xa_2 ad = (xa_2) o;
        AdHelper.log("AppOpenAdManager: loadAd loaded");
        manager.appOpenAd = ad;
        manager.isLoading = false;
        manager.loadTime = new Date().getTime();
    }
}
