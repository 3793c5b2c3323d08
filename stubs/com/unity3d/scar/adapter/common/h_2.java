// Stand-in for Unity WebViewAdsError: an error code, its message and arguments, and the domain.
package com.unity3d.scar.adapter.common;

public abstract class h_2 {
    private final b_2 code;
    private final String description;
    private final Object[] errorArguments;

    public h_2(b_2 code, String description, Object... errorArguments) {
        this.code = code;
        this.description = description;
        this.errorArguments = errorArguments;
    }

    public b_2 getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public abstract String getDomain();
}
