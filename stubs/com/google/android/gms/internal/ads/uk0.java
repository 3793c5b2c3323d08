// Stand-in for a merged shrunk class: the @Protobuf annotation builder (i, y, a) and the SCAR signal dispatch group.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

import protobuf.encoder.Protobuf;
import protobuf.encoder.ProtobufConfig;

public final class uk0 {
    public int y;
    private int count;
    private final List<Runnable> waiting = new ArrayList<>();

    public static uk0 i() {
        return new uk0();
    }

    /** Builds the annotation with the tag set in y and the default int encoding. */
    public Object a() {
        return new ProtobufConfig(y, Protobuf.IntEncoding.DEFAULT);
    }

    public synchronized void enter() {
        count++;
    }

    public void leave() {
        List<Runnable> ready;
        synchronized (this) {
            count--;
            if (count > 0) {
                return;
            }
            ready = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable r : ready) {
            r.run();
        }
    }

    /** Runs the block once every entered signal has left (at once when none is pending). */
    public void notify(Runnable block) {
        synchronized (this) {
            if (count > 0) {
                waiting.add(block);
                return;
            }
        }
        block.run();
    }
}
