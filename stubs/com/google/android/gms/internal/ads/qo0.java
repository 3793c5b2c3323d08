// Stand-in for a shrunk kotlinx ThreadContext fold lambda kept as an AdUtils field: holds its kind only.
package com.google.android.gms.internal.ads;

public final class qo0 {
    public final int kind;

    public qo0(int kind) {
        this.kind = kind;
    }
}
