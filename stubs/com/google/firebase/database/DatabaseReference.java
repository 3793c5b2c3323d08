// Stand-in for Firebase Database's DatabaseReference: a location in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

public class DatabaseReference extends b3.Query {
    public DatabaseReference(Repo repo, Path path) {
        super(repo, path, new QueryParams(), false);
    }

    /** child: a relative path ("a" or "a/b"). */
    public DatabaseReference i(String path) {
        return new DatabaseReference((Repo) repo, ((Path) this.path).child(path));
    }

    /**
     * setValue: stores the value (a POJO by its public getters and fields, a Map, String, number or
     * boolean); null removes it. Writing null at the root clears the whole database.
     * Returns a task that has already succeeded.
     */
    public Task k(Object value) {
        ((Repo) repo).set((Path) this.path, value);
        // This task has already succeeded when it is returned, whereas Firebase's task completes
        // only once the server commits the write.
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
