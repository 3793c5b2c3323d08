// Stand-in for Play Core's app-update service connection: runs posted requests on the main looper.
package com.google.android.play.core.appupdate.internal;

import android.os.Handler;
import android.os.Looper;

public final class AppUpdateServiceConnection {
    public Handler handler() {
        return new Handler(Looper.getMainLooper());
    }
}
