// Stand-in for the Facebook SDK Validate.sdkInitialized check: the SDK counts as set up in-process, so it passes.
package com.google.android.gms.internal.measurement;

public final class n0_2 {
    public static void k() {
    }
}
