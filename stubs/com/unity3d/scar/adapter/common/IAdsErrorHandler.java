// Stand-in for Unity SCAR IAdsErrorHandler: told an adapter error.
package com.unity3d.scar.adapter.common;

public interface IAdsErrorHandler {
    void handleError(WebViewAdsError error);
}
