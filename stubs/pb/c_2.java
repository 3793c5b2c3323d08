// Stand-in for Unity SCAR ScarAdMetadata: a = placement id, b = query id.
package pb;

public class c_2 {
    public final String a;
    public final String b;

    public c_2(String placementId, String queryId) {
        this.a = placementId;
        this.b = queryId;
    }
}
