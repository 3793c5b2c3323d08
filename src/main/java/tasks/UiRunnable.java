/*
 * run writes one error-level log line tagged checkdata and changes no view, whatever the handler
 * or kind.
 */
package tasks;

import android.util.Log;

import callui.VideoEventHandler;

/**
 * Kind 6 runs on the UI thread once the engine has joined the call's channel; it only logs,
 * the screen changes when the partner's first frame arrives.
 */
public final class UiRunnable implements Runnable {
    public final VideoEventHandler handler;
    public final int kind;

    public UiRunnable(VideoEventHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.e("checkdata", "CallJoinSuccess");
    }
}
