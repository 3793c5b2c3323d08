// Stand-in for Unity SCAR ScarAdMetadata: the ad metadata for one load: placement and query ids, the GMA ad unit id and the request tag.
package com.unity3d.scar.adapter.common.scarads;

public class ScarAdMetadata {
    public final String placementId;
    public final String queryId;
    public final String adUnitId;
    public final String requestTag;

    public ScarAdMetadata(String placementId, String queryId, String adUnitId, String requestTag) {
        this.placementId = placementId;
        this.queryId = queryId;
        this.adUnitId = adUnitId;
        this.requestTag = requestTag;
    }
}
