// Stand-in for Firebase Database's DatabaseReference: a location in the in-memory tree.
package f9;

import com.google.android.gms.tasks.Task;

public class d_2 extends b3.o_2 {
    public d_2(k9.m_2 repo, k9.f_2 path) {
        super(repo, path, new p9.f_2(), false);
    }

    /** child: a relative path ("a" or "a/b"). */
    public d_2 i(String path) {
        return new d_2((k9.m_2) y, ((k9.f_2) z).child(path));
    }

    /**
     * setValue: stores the value (a POJO by its public getters and fields, a Map, String, number or
     * boolean); null removes it. Writing null at the root clears the whole database.
     * Returns a task that has already succeeded.
     */
    public Task k(Object value) {
        ((k9.m_2) y).set((k9.f_2) z, value);
        Task task = new Task();
        task.setResult(null);
        return task;
    }
}
