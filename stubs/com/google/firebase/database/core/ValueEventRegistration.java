// Stand-in for Firebase Database's ValueEventRegistration: a listener on a query, told on the main looper each time the query's result changes (and once at registration).
package com.google.firebase.database.core;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.view.QuerySpec;

import java.util.Objects;

public final class ValueEventRegistration {
    public final Repo repo;
    public final ValueEventListener listener;
    public final QuerySpec spec;
    private boolean delivered;
    private Object last;

    public ValueEventRegistration(Repo repo, ValueEventListener listener, QuerySpec spec) {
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
        DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(repo, spec.path), value);
        com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD.execute(() -> {
            if (repo.isRegistered(this)) {
                listener.onDataChange(snapshot);
            }
        });
    }
}
