// Stand-in for a merged shrunk class: the TokenResult builder (kind, z) and the SCAR signal holder (group, callback).
package com.google.common.collect;

import com.google.android.gms.internal.ads.uk0;
import com.unity3d.scar.adapter.common.signals.SignalsResult;

public final class a0_2 {
    public int kind;
    /** The token expiration timestamp of the builder role. */
    public Long z;
    public uk0 group;
    public SignalsResult callback;

    public a0_2(int kind) {
        this.kind = kind;
    }

    public a0_2(uk0 group, SignalsResult callback) {
        this.group = group;
        this.callback = callback;
    }
}
