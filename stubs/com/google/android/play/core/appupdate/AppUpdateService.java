// Stand-in for Play Core's AppUpdateService: answers update-info requests; no update is available unless a test offers one (updateOffered).
package com.google.android.play.core.appupdate;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.internal.AppUpdateServiceConnection;
import com.google.android.play.core.internal.PlayCoreLogger;

public final class AppUpdateService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");
    /** Set by a test to offer an update. */
    public static volatile boolean updateOffered;
    public final AppUpdateServiceConnection connection = new AppUpdateServiceConnection();

    /** The failed request when the Play Store is missing (ERROR_PLAY_STORE_NOT_FOUND). */
    public static Task playStoreNotFound() {
        return Tasks.forException(new ApiException(-9, 1));
    }

    public AppUpdateInfo info(String packageName) {
        boolean offered = updateOffered;
        return new AppUpdateInfo(packageName, offered ? AppUpdateInfo.UPDATE_AVAILABLE : AppUpdateInfo.UPDATE_NOT_AVAILABLE, offered);
    }
}
