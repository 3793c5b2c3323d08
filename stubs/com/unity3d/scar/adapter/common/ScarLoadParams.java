// Stand-in for Unity SCAR IScarLoadListener holder: the caller's load listener for one load.
package com.unity3d.scar.adapter.common;

public class ScarLoadParams {
    public final Object loadListener;

    public ScarLoadParams(Object loadListener) {
        this.loadListener = loadListener;
    }
}
