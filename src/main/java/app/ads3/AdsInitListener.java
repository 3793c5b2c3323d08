/*
 * Receives the Mobile Ads SDK initialization-complete callback and ignores the status, so
 * completion triggers nothing here.
 */
package app.ads3;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initStatus) {
    }
}
