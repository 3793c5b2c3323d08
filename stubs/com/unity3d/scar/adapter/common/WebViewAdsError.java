// Stand-in for Unity WebViewAdsError: an error code, its message and arguments, and the domain.
package com.unity3d.scar.adapter.common;

public abstract class WebViewAdsError {
    private final GMAEvent code;
    private final String description;
    private final Object[] errorArguments;

    public WebViewAdsError(GMAEvent code, String description, Object... errorArguments) {
        this.code = code;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    public GMAEvent getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public abstract String getDomain();
}
