package com.unity3d.scar.adapter.common;

import a4.j_2;

import java.util.concurrent.ConcurrentHashMap;

public abstract class g_2 implements IScarAdapter {
    public final IAdsErrorHandler d;
    /**
     * Starts empty and can be accessed from several threads without external locking.
     */
    public final ConcurrentHashMap b = new ConcurrentHashMap();

    public pb.a_2 c;
    public j_2 a;

    public g_2(IAdsErrorHandler d) {
        this.d = d;
    }
}
