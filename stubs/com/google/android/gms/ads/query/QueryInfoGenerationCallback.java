// Stand-in for Google Mobile Ads QueryInfoGenerationCallback: told the generated query or the failure.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onSuccess(QueryInfo queryInfo) {
    }

    public void onFailure(String errorMessage) {
    }
}
