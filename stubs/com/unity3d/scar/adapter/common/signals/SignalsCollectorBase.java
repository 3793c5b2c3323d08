// Stand-in for Unity SCAR SignalsCollectorBase: the base of the GMA signal provider (ScarSignalProvider).
package com.unity3d.scar.adapter.common.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.uk0;

public abstract class SignalsCollectorBase {
    public final int version;

    public SignalsCollectorBase(int version) {
        this.version = version;
    }

    public abstract void generateSignal(Context context, String key, boolean isInterstitial, uk0 group, SignalsResult result);

    public abstract void generateSignalForType(Context context, boolean isInterstitial, uk0 group, SignalsResult result);
}
