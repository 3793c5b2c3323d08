// Stand-in for Unity SCAR ad metadata for one load: placement and query ids (pb.c_2), the GMA ad unit id and the request tag.
package scarcore;

import pb.c_2;

public class ScarAdConfig extends c_2 {
    public final String adUnitId;
    public final String requestTag;

    public ScarAdConfig(String placementId, String queryId, String adUnitId, String requestTag) {
        super(placementId, queryId);
        this.adUnitId = adUnitId;
        this.requestTag = requestTag;
    }
}
