// Stand-in for Play Core's AppUpdateManager: update info through a8.k_2, a flexible update flow that reports its install states to the registered listeners (on the main looper).
package app.ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.install.zza;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import updates.InstallStateListener;

public final class e_2 {
    public static final int DOWNLOADING = 2, INSTALLING = 3, INSTALLED = 4, DOWNLOADED = 11;
    public final Context c;
    public final a8.k_2 a = new a8.k_2();
    /** The last install status reported (0: none). */
    public volatile int installStatus;
    private final Set<InstallStateListener> listeners = new LinkedHashSet<>();

    public e_2(Context context) {
        this.c = context;
    }

    /** registerListener */
    public synchronized void b(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregisterListener(InstallStateListener listener) {
        listeners.remove(listener);
    }

    /** Starts the flexible update flow; the user accepts at once and the update downloads. */
    public boolean startUpdateFlow(a8.a_2 info, Activity activity) {
        if (info.updateAvailability != a8.a_2.UPDATE_AVAILABLE || !info.flexibleAllowed) {
            return false;
        }
        report(DOWNLOADING);
        report(DOWNLOADED);
        return true;
    }

    /** Installs a downloaded update; fails (ERROR_DOWNLOAD_NOT_PRESENT) when none is downloaded. */
    public Task completeUpdate() {
        if (installStatus != DOWNLOADED) {
            return Tasks.forException(new l6.i_2(-7, 1));
        }
        report(INSTALLING);
        report(INSTALLED);
        Task task = new Task();
        task.setResult(null);
        return task;
    }

    private void report(int status) {
        installStatus = status;
        zza state = new zza(status);
        TaskExecutors.MAIN_THREAD.execute(() -> {
            List<InstallStateListener> current;
            synchronized (this) {
                current = new ArrayList<>(listeners);
            }
            for (InstallStateListener listener : current) {
                listener.onStateUpdate(state);
            }
        });
    }
}
