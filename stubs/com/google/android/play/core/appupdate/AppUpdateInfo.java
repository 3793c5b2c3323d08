// Stand-in for Play Core's AppUpdateInfo: whether an update is available and may be installed flexibly.
package com.google.android.play.core.appupdate;

public final class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public final String packageName;
    public final int updateAvailability;
    public final boolean flexibleAllowed;

    public AppUpdateInfo(String packageName, int updateAvailability, boolean flexibleAllowed) {
        this.packageName = packageName;
        this.updateAvailability = updateAvailability;
        this.flexibleAllowed = flexibleAllowed;
    }
}
