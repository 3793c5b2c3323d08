// Stand-in for Firebase Database's ValueEventRegistration: a listener on a query, told on the main looper each time the query's result changes (and once at registration).
package k9;

import f9.DataSnapshot;
import f9.ValueEventListener;

import java.util.Objects;

public final class e0_2 {
    public final m_2 repo;
    public final ValueEventListener listener;
    public final p9.g_2 spec;
    private boolean delivered;
    private Object last;

    public e0_2(m_2 repo, ValueEventListener listener, p9.g_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    /** Called by the repo, under its lock, with the query's current result. */
    void update(Object value) {
        if (delivered && Objects.equals(last, value)) {
            return;
        }
        delivered = true;
        last = value;
        DataSnapshot snapshot = new DataSnapshot(new f9.d_2(repo, spec.path), value);
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (repo.isRegistered(this)) {
                listener.onDataChange(snapshot);
            }
        });
    }
}
