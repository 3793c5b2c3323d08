// Stand-in for ApiException, the base of Play Core's review / install errors (ReviewException, InstallException): carries an error code.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final int errorCode;

    /**
     * The SDK's ApiException takes a Status, not codes.
     */
    public ApiException(int errorCode, int kind) {
        super((kind == 2 ? "Review" : "Install") + " Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
