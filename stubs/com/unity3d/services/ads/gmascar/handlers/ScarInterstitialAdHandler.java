// Stand-in for Unity SCAR ScarInterstitialAdHandler: records the GMA interstitial ad events in order (the Unity SDK would forward them).
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler extends ScarAdHandlerBase {
}
