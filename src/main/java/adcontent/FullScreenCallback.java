package adcontent;

import adresult.ShowError;

import j6.l_2;

import z1.y_2;

/**
 * A full-screen content callback told only the end of the ad: dismissed, or failed to show.
 */
public abstract class FullScreenCallback extends y_2 {
    public abstract void onAdDismissed();

    public abstract void onAdShowFailed(ShowError error);

    @Override
    public void e() {
        onAdDismissed();
    }

    @Override
    public void f(l_2 error) {
        onAdShowFailed(new ShowError(error));
    }
}
