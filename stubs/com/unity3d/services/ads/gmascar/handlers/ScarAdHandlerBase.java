// Stand-in for Unity SCAR ScarAdHandlerBase: records the GMA ad events in order (the Unity SDK would forward them).
package com.unity3d.services.ads.gmascar.handlers;

import java.util.ArrayList;
import java.util.List;

public class ScarAdHandlerBase {
    /**
     * A test reads the recorded events here; Unity's class has no such list.
     */
    public final List<String> events = new ArrayList<>();

    public void onAdLoaded() {
        events.add("loaded");
    }

    public void onAdFailedToLoad(int code, String message) {
        events.add("failedToLoad:" + code + ":" + message);
    }

    public void onAdOpened() {
        events.add("opened");
    }

    public void onAdImpression() {
        events.add("impression");
    }

    public void onAdClicked() {
        events.add("clicked");
    }

    public void onAdFailedToShow(int code, String message) {
        events.add("failedToShow:" + code + ":" + message);
    }

    public void onAdClosed() {
        events.add("closed");
    }
}
