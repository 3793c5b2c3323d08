// Stand-in for Play Core's AppUpdateManager: update info through AppUpdateService, a flexible update flow that reports its install states to the registered listeners (on the main looper).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import g7.o_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AppUpdateManager {
    public static final int DOWNLOADING = 2, INSTALLING = 3, INSTALLED = 4, DOWNLOADED = 11;
    public final Context context;
    public final AppUpdateService service = new AppUpdateService();
    /** The last install status reported (0: none). */
    public volatile int installStatus;
    private final Set<InstallStateUpdatedListener> listeners = new LinkedHashSet<>();

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** Starts the flexible update flow; the user accepts at once and the update downloads. */
    public boolean startUpdateFlow(AppUpdateInfo info, Activity activity) {
        if (info.updateAvailability != AppUpdateInfo.UPDATE_AVAILABLE || !info.flexibleAllowed) {
            return false;
        }
        report(DOWNLOADING);
        report(DOWNLOADED);
        return true;
    }

    /** Installs a downloaded update; fails (ERROR_DOWNLOAD_NOT_PRESENT) when none is downloaded. */
    public o_2 completeUpdate() {
        if (installStatus != DOWNLOADED) {
            return s6.a_2.r(new ApiException(-7, 1));
        }
        report(INSTALLING);
        report(INSTALLED);
        o_2 task = new o_2();
        task.setResult(null);
        return task;
    }

    private void report(int status) {
        installStatus = status;
        InstallState state = new InstallState(status);
        g7.j_2.a.execute(() -> {
            List<InstallStateUpdatedListener> current;
            synchronized (this) {
                current = new ArrayList<>(listeners);
            }
            for (InstallStateUpdatedListener listener : current) {
                listener.onStateUpdate(state);
            }
        });
    }
}
