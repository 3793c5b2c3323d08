// Stand-in for Unity SCAR ScarAdListener base: keeps the load params of the current load.
package com.unity3d.scar.adapter.v2000.scarads;

import com.unity3d.scar.adapter.common.ScarLoadParams;

public class ScarListenerBase {
    public final int kind;
    public ScarLoadParams loadParams;

    public ScarListenerBase(int kind) {
        this.kind = kind;
    }

    public void setLoadParams(ScarLoadParams params) {
        this.loadParams = params;
    }
}
