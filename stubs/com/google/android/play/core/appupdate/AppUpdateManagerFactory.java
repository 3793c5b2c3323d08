// Stand-in for Play Core's AppUpdateManagerFactory: the component made once per process.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.appupdate.internal.AppUpdateComponent;

public final class AppUpdateManagerFactory {
    public static AppUpdateComponent component;
}
