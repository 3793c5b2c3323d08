// Stand-in for Unity SCAR SignalsCollectorBase: the base of the GMA signal provider (ScarSignalProvider).
package helpers;

import android.content.Context;

import com.google.android.gms.internal.ads.uk0;

public abstract class AdHelper {
    public final int version;

    public AdHelper(int version) {
        this.version = version;
    }

    public abstract void generateSignal(Context context, String key, boolean isInterstitial, uk0 group, u9.a_2 result);

    public abstract void generateSignalForType(Context context, boolean isInterstitial, uk0 group, u9.a_2 result);
}
