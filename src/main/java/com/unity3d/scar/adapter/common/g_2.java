package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

import java.util.concurrent.ConcurrentHashMap;

public abstract class g_2 implements IScarAdapter {
    public final IAdsErrorHandler d;
    /**
     * Starts empty and can be accessed from several threads without external locking.
     */
    public final ConcurrentHashMap b = new ConcurrentHashMap();

    public IScarAd c;
    public ISignalsCollector a;

    public g_2(IAdsErrorHandler d) {
        this.d = d;
    }
}
