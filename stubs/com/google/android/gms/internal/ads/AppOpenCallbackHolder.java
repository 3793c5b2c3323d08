// Stand-in for Google Mobile Ads app-open ad's callback holder: callback = the full-screen content callback.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenCallbackHolder {
    public FullScreenContentCallback callback;
}
