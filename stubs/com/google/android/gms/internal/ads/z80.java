// Stand-in for a shrunk kotlinx ThreadContext fold lambda kept as an AdUtils field: holds its kind only.
package com.google.android.gms.internal.ads;

public final class z80 {
    public final int kind;

    public z80(int kind) {
        this.kind = kind;
    }
}
