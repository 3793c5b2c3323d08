// Stand-in for Unity SCAR AdRequestFactory: createBuilder() gives a fresh request builder carrying the SCAR request agent.
package com.unity3d.scar.adapter.v2000.requests;

import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    public AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.params.requestAgent = "UnityScar";
        return builder;
    }
}
