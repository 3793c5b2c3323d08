/*
 * Loads one app-open ad at a time and tracks whether it is still fresh. loadAd picks the next unit
 * ID from AdConfig.adUnitIds and starts an asynchronous load. AppOpenLoadCallback writes the
 * result back into appOpenAd, isLoading and loadTime. After a show, AppOpenShowCallback clears
 * appOpenAd and calls loadAd again.
 */
package app.ads3;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import com.google.android.gms.ads.AdRequest;

public final class AppOpenAdManager {
    public long loadTime = 0;
    public AppOpenAd appOpenAd = null;
    public boolean isLoading = false;
    public boolean isShowingAd = false;

    public AppOpenAdManager() {
    }

    public final void loadAd(Activity activity) {
        // The shared index advances cyclically. With three IDs the sequence is 0, 1, 2, 0, and
        // from the initial -1 the first call picks 0. With an empty list, -1 >= -1 holds, so the
        // index is reset to 0 every time.
        if (AdConfig.currentAdIndex >= AdConfig.adUnitIds.size() - 1) {
            AdConfig.currentAdIndex = 0;
        } else {
            AdConfig.currentAdIndex++;
        }
        try {
            Log.e("DKDDKKDKDKD", "" + AdConfig.currentAdIndex);
            AdConfig.currentAdUnitId = (String) AdConfig.adUnitIds.get(AdConfig.currentAdIndex);
        } catch (Exception e) {
            AdConfig.currentAdUnitId = "0";
        }

        // The rotation above has already run when this returns early, so a skipped call still uses
        // up an index.
        if (isLoading || isAdAvailable().booleanValue()) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(activity, AdConfig.currentAdUnitId, new AdRequest(new AdRequest.Builder()), new AppOpenLoadCallback(this));
    }

    public final Boolean isAdAvailable() {
        // An ad counts as available only within 4 hours of loading, since 14400000 ms = 4 × 60 ×
        // 60 × 1000.
        return Boolean.valueOf(this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000);
    }
}
