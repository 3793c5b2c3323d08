// Stand-in for Google Mobile Ads NativeAdOptions parcel: the options a native load is asked with.
package com.google.android.gms.internal.ads;

import u5.z2_2;

public class ig {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final z2_2 videoOptions;
    public final boolean customMuteThisAd;
    public final int mediaAspectRatio;
    public final int swipeGesture;
    public final boolean swipeToClick;

    public ig(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, z2_2 videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeGesture, boolean swipeToClick) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAd = customMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.swipeGesture = swipeGesture;
        this.swipeToClick = swipeToClick;
    }
}
