/*
 * Holds the ad code's process-wide settings and state as mutable statics: ad unit ID lists,
 * per-format modes, frequencies and counters, priority and order strings, last-used indices,
 * status codes and color strings. No field here is synchronized, and other classes read and write
 * the values directly. In the shown code, AppOpenAdManager.loadAd reads adUnitIds and
 * currentAdIndex and writes currentAdIndex and currentAdUnitId.
 */
package app.ads3;

import java.util.ArrayList;

public abstract class AdConfig {
    /**
     * Like every field here, this is a plain static that any class in the process can read or
     * change.
     */
    public static int adCloseEvent = 0;

    /**
     * The list fields are final references with mutable contents, so every user shares and can
     * change the same lists. All of them start empty.
     */
    public static final ArrayList<String> bannerIds = new ArrayList<>();
    public static final ArrayList<String> interstitialIds = new ArrayList<>();
    public static final ArrayList<String> rewardedIds = new ArrayList<>();
    public static final ArrayList<String> nativeIds = new ArrayList<>();
    public static final ArrayList<String> appOpenIds = new ArrayList<>();
    /**
     * The frequency and counter fields are independent ints with no bounds kept in this class.
     * Each frequency starts at 2 and each counter at 0.
     */
    public static int bannerFrequency = 2;
    public static int bannerCounter = 0;
    public static int interstitialFrequency = 2;
    public static int interstitialCounter = 0;
    public static int rewardedFrequency = 2;
    public static int rewardedCounter = 0;
    public static int nativeCounter = 0;
    public static final String DEFAULT_MODE = "off";
    public static String bannerMode = "OFF";
    public static String interstitialMode = "OFF";
    public static String rewardedMode = "OFF";
    public static String nativeMode = "OFF";
    public static String appOpenMode = "OFF";
    public static String splashMode = "OFF";
    /**
     * The order strings are comma-separated letter codes. adTypeOrder holds four codes and the B
     * and C variants hold three each.
     */
    public static String adTypeOrder = "G,F,U,Q";
    public static String adTypeOrderB = "G,F,Q";
    public static String adTypeOrderC = "G,F,Q";
    public static final ArrayList<String> blockedAds = new ArrayList<>();
    public static final ArrayList<String> allowedAds = new ArrayList<>();
    public static final ArrayList<String> pendingAds = new ArrayList<>();
    public static final ArrayList<String> failedAds = new ArrayList<>();
    /**
     * The index fields start at -1, which is before any list entry has been chosen.
     */
    public static int lastBannerIndex = -1;
    public static int lastInterstitialIndex = -1;
    public static int lastRewardedIndex = -1;
    public static final ArrayList<String> bannerCallbacks = new ArrayList<>();
    public static final ArrayList<String> interstitialCallbacks = new ArrayList<>();
    public static final ArrayList<String> nativeAdUnitIds = new ArrayList<>();

    static {
        new ArrayList<>();
    }

    public static final ArrayList<String> nativeAdsCache = new ArrayList<>();
    public static final ArrayList<String> adUnitIds = new ArrayList<>();
    /** The app-open ad unit list: the same list as adUnitIds. */
    public static final ArrayList<String> appOpenAdUnit = adUnitIds;
    public static final ArrayList<String> fbBannerIds = new ArrayList<>();
    public static final ArrayList<String> adIdList = new ArrayList<>();
    public static final ArrayList<String> adLoaders = new ArrayList<>();
    public static final ArrayList<String> adListeners = new ArrayList<>();
    public static final ArrayList<String> nativeCallbacks = new ArrayList<>();
    public static final ArrayList<String> adViews = new ArrayList<>();
    /**
     * Each AppOpenAdManager.loadAd call replaces this with the entry at currentAdIndex. When that
     * lookup throws, as it does while adUnitIds is empty, it is set to "0" instead.
     */
    public static String currentAdUnitId = "ca-game-pub-3940256099942544/3419835294";
    public static boolean adShown = false;
    public static boolean initialized = false;
    /** adsDisabled turns the app-open ad off; skipAppOpen skips it on the next return only. */
    public static boolean adsDisabled = false, skipAppOpen = false;
    public static String adPosition = "B";
    public static int splashAdsStatus = 0;
    public static String unityAppId = null;
    /**
     * The color fields hold six hex digits with no leading #.
     */
    public static String bannerBackgroundColor = "FFF0D0";
    public static String bannerTextColor = "000000";
    public static String buttonColor = "757575";
    public static String errorColor = "F44336";
    public static String warningColor = "FF0000";
    /**
     * Shared cursor into adUnitIds, advanced by AppOpenAdManager.loadAd before each load.
     */
    public static int currentAdIndex = -1;
    public static int lastAppOpenIndex = -1;
    public static int lastNativeIndex = -1;
    public static int lastBannerIndexB = -1;
    public static int lastSplashIndex = -1;
    /**
     * AppOpenAdManager.loadAd does not read this field; it loads whatever currentAdUnitId holds.
     */
    public static String appOpenAdUnitId = "ca-game-pub-3940256099942544/3419835294";

    public static String displayMode = "S";

    public static String bannerPriority = "G";

    public static String interstitialPriority = "G";

    public static String rewardedPriority = "G";

    public static String nativePriority = "FG";

    public static String appOpenPriority = "FG";

    public static String bannerAdUnitId = "ca-game-pub-3940256099942544/6300978111";

    public static String interstitialAdUnitId = "ca-game-pub-3940256099942544/1033173712";

    public static String rewardedAdUnitId = "ca-game-pub-3940256099942544/2247696110";

    public static int maxRetries = 3;

    public static boolean unityTestMode = false;

    public static int retryCount = 0;

    public static String interstitialPlacement = "Interstitial_Android";

    public static int admobAdStatus = 0;

    public static int qurekaAdStatus = 0;

    public static int unityAdStatus = 0;
}
