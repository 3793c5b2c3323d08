/*
 * Routes process lifecycle events to AppClassData: ON_START calls onMoveToForeground and ON_PAUSE
 * calls onPauseForeground, while onAny dispatches and all other events do nothing. When a
 * MethodCallsLogger is passed, each handler runs only if the logger's check on its method name
 * returns true.
 */
package com.zenveren.findnewfriend.randomfriend.ASds;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class AppClassData_LifecycleAdapter {
    public final AppClassData appClassData;

    public AppClassData_LifecycleAdapter(AppClassData appClassData) {
        this.appClassData = appClassData;
    }

    public final void callMethods(Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny)
            return;
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.a("onPauseForeground")) {
                appClassData.onPauseForeground();
            }
        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.a("onMoveToForeground")) {
                appClassData.onMoveToForeground();
            }
        }
    }
}
