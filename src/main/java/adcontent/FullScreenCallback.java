/*
 * Narrows the SDK's full-screen content callback to two abstract ends for subclasses: a dismissal
 * is passed on as it is, and a show failure arrives wrapped in a ShowError instead of the raw
 * AdError.
 */
package adcontent;

import adresult.ShowError;

import com.google.android.gms.ads.AdError;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * A full-screen content callback told only the end of the ad: dismissed, or failed to show.
 */
public abstract class FullScreenCallback extends FullScreenContentCallback {
    public abstract void onAdDismissed();

    public abstract void onAdShowFailed(ShowError error);

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        onAdShowFailed(new ShowError(error));
    }
}
