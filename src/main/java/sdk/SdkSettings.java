/*
 * Both fields are static and mutable and shared across the process; features starts empty and
 * holds untyped elements.
 */
package sdk;

import java.util.HashSet;

/**
 * SDK-wide settings: enabled features and the offset of the SDK's activity request codes.
 */
public final class SdkSettings {
    public static HashSet features = new HashSet();
    public static int requestCodeOffset = 0xface;
}
