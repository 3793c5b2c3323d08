// Stand-in for the Facebook SDK's Validate.sdkInitialized check: the SDK counts as set up in-process, so it passes.
package com.facebook.internal;

public final class Validate {
    /**
     * Never throws, unlike the SDK's check.
     */
    public static void sdkInitialized() {
    }
}
