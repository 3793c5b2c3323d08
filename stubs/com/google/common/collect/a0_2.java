// Stand-in for a merged shrunk class: the TokenResult builder (kind, z) and the SCAR signal holder (group, callback).
package com.google.common.collect;

import com.google.android.gms.internal.ads.uk0;

public final class a0_2 {
    public int kind;
    /** The token expiration timestamp of the builder role. */
    public Long z;
    public uk0 group;
    public u9.a_2 callback;

    public a0_2(int kind) {
        this.kind = kind;
    }

    public a0_2(uk0 group, u9.a_2 callback) {
        this.group = group;
        this.callback = callback;
    }
}
