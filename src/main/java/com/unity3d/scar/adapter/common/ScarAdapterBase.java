package com.unity3d.scar.adapter.common;

import a4.j_2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdapterBase implements e_2 {
    public final c_2 errorHandler;
    /**
     * Starts empty and can be accessed from several threads without external locking.
     */
    public final ConcurrentHashMap b = new ConcurrentHashMap();

    public pb.a_2 adLoader;
    public j_2 signalsCollector;

    public ScarAdapterBase(c_2 errorHandler) {
        this.errorHandler = errorHandler;
    }
}
