// Stand-in for Firebase Database's DatabaseReference: a location in the in-memory tree.
package f9;

import g7.o_2;

public class d_2 extends b3.Query {
    public d_2(k9.m_2 repo, k9.f_2 path) {
        super(repo, path, new p9.f_2(), false);
    }

    /** child: a relative path ("a" or "a/b"). */
    public d_2 i(String path) {
        return new d_2((k9.m_2) repo, ((k9.f_2) this.path).child(path));
    }

    /**
     * setValue: stores the value (a POJO by its public getters and fields, a Map, String, number or
     * boolean); null removes it. Writing null at the root clears the whole database.
     * Returns a task that has already succeeded.
     */
    public o_2 k(Object value) {
        ((k9.m_2) repo).set((k9.f_2) this.path, value);
        o_2 task = new o_2();
        task.setResult(null);
        return task;
    }
}
