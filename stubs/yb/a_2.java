// Stand-in for Unity SCAR AdRequestFactory: a() gives a fresh request builder carrying the SCAR request agent.
package yb;

import com.google.android.gms.ads.AdRequest;

public class a_2 {
    public AdRequest.Builder a() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.params.requestAgent = "UnityScar";
        return builder;
    }
}
