/*
 * Abstract base for SCAR adapters. The error handler is fixed at construction, while loadedAd and
 * signalsCollector start null and are set later by subclasses or callers.
 */
package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.scarads.IScarAd;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdapterBase implements IScarAdapter {
    public final IAdsErrorHandler errorHandler;
    /**
     * Starts empty and can be accessed from several threads without external locking.
     */
    public final ConcurrentHashMap b = new ConcurrentHashMap();

    /**
     * Plain fields with no locking, unlike the concurrent map above, so threads that share them
     * must coordinate.
     */
    public IScarAd loadedAd;
    public ISignalsCollector signalsCollector;

    public ScarAdapterBase(IAdsErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
}
