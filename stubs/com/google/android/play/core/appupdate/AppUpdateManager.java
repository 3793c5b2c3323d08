// Stand-in for Play Core's AppUpdateManager: update info through AppUpdateService, a flexible update flow that reports its install states to the registered listeners (on the main looper).
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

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
        // This goes straight from downloading to downloaded, with no download progress reported in
        // between.
        report(DOWNLOADING);
        report(DOWNLOADED);
        return true;
    }

    /** Installs a downloaded update; fails (ERROR_DOWNLOAD_NOT_PRESENT) when none is downloaded. */
    public Task completeUpdate() {
        if (installStatus != DOWNLOADED) {
            return Tasks.forException(new ApiException(-7, 1));
        }
        // This reports installing and then installed and succeeds while the app keeps running,
        // whereas in Play Core completing a flexible update restarts the app.
        report(INSTALLING);
        report(INSTALLED);
        Task task = new Task();
        task.setResult(null);
        return task;
    }

    private void report(int status) {
        installStatus = status;
        InstallState state = new InstallState(status);
        TaskExecutors.MAIN_THREAD.execute(() -> {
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
