// Stand-in for Unity SCAR AdRequestFactory: createBuilder() gives a fresh request builder carrying the SCAR request agent.
package scarrequest;

import com.google.android.gms.ads.AdRequest;

public class ScarRequestBuilderFactory {
    public AdRequest.Builder createBuilder() {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.params.requestAgent = "UnityScar";
        return builder;
    }
}
