// Stand-in for Firebase Database's QuerySpec: a location and the query params on it.
package p9;

public final class g_2 {
    public final k9.f_2 path;
    public final f_2 params;

    public g_2(k9.f_2 path, f_2 params) {
        this.path = path;
        this.params = params;
    }
}
