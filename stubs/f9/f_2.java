// Stand-in for FirebaseDatabase: the one in-memory database of the process.
package f9;

public final class f_2 {
    private static f_2 instance;
    public final k9.m_2 repo = new k9.m_2();

    public static synchronized f_2 a() {
        if (instance == null) {
            instance = new f_2();
        }
        return instance;
    }

    /** The root reference. */
    public d_2 b() {
        return new d_2(repo, new k9.f_2(""));
    }
}
