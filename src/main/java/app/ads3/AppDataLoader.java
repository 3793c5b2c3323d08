/*
 * Receives a network response as both ResponseListener and ErrorListener, parses the JSON ad
 * configuration into static fields of AdConfig and Globaldata, and reports back through the
 * AdCallback. The parse reads keys top to bottom, so a missing or wrongly typed key throws
 * JSONException and stops it partway. Both the network-error path and the parse path, whether it
 * succeeds or throws JSONException, end by setting Globaldata.adsLoaded and calling
 * callback.onComplete once.
 */
package app.ads3;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import callbacks.ActivityCallback;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.unity3d.ads.UnityAds;

import network.NetworkError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import requests.ErrorListener;
import requests.RequestQueueProvider;
import requests.ResponseListener;

public final class AppDataLoader implements ResponseListener, ErrorListener {
    /**
     * Used for the toasts, the request queue and the Unity Ads initialization.
     */
    public final Activity activity;
    /**
     * Receives onComplete when loading ends, whether it succeeded or not.
     */
    public final AdCallback callback;

    public AppDataLoader(Activity activity, AdCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * On a network failure no AdConfig field is touched; unlike the parse-failure path, the
     * callback runs before adsLoaded is cleared.
     */
    @Override
    public final void onErrorResponse(NetworkError error) {
        this.callback.onComplete();
        Globaldata.adsLoaded = false;
        Log.e("appdata", "google Adsunit" + error.getMessage());
        Toast.makeText(this.activity, "Fail to Load Data", Toast.LENGTH_SHORT).show();
    }

    // Parses the remote ad configuration and starts the ad SDKs when ads are switched on
    @Override
    public final void onResponse(Object obj) {
        // The response must be a String; the cast sits outside the try, so any other type is not
        // caught by the JSONException handler.
        String str = (String) obj;
        AdCallback adCallback = this.callback;
        Activity activity = this.activity;
        Log.e("appdata", "All Respoce appdata" + str.toString());
        try {
            // Expected shape: a top-level "data" object holding "AdMob_Ids" and "appdata" objects;
            // if either is missing, the parse throws before any field is assigned.
            JSONObject jSONObject = new JSONObject(str).getJSONObject("data");
            JSONObject jSONObject2 = jSONObject.getJSONObject("AdMob_Ids");
            JSONObject jSONObject3 = jSONObject.getJSONObject("appdata");
            // Keys map to fields by position, not by name: Ads_ON_OFF fills bannerMode and
            // Ads_ON_OFF_Fail fills rewardedMode, which InterstitialAdHelper later reads; keep
            // each pairing when editing.
            AdConfig.bannerMode = jSONObject3.getString("Ads_ON_OFF");
            AdConfig.rewardedMode = jSONObject3.getString("Ads_ON_OFF_Fail");
            AdConfig.nativeMode = jSONObject3.getString("Alternate_AdNative_ON_OFF");
            AdConfig.appOpenMode = jSONObject3.getString("Alternate_AdInter_ON_OFF");
            AdConfig.splashMode = jSONObject3.getString("Alternate_AdBanner_ON_OFF");
            // Read and discarded, so its only effect is that a missing key aborts the parse; the
            // same holds for the other unassigned reads below.
            jSONObject3.getString("Alternate_AdReward_ON_OFF");
            AdConfig.unityAdStatus = jSONObject3.getInt("Unity_Ad_Status");
            jSONObject3.getInt("FB_Ad_Status");
            AdConfig.admobAdStatus = jSONObject3.getInt("AdMob_Ad_Status");
            AdConfig.qurekaAdStatus = jSONObject3.getInt("QurekaAd_Status");
            jSONObject3.getInt("rewardON");
            AdConfig.adTypeOrder = jSONObject3.getString("Alternate_AdInter");
            AdConfig.nativePriority = jSONObject3.getString("FailAdstypeInter");
            // Example: "A,B" adds "A" and "B", while an input of just "," splits to nothing and
            // adds none. These comma lists are appended to without clearing, so a second response
            // adds its entries after the first.
            String[] split = AdConfig.adTypeOrder.split(",");
            if (split.length != 0) {
                for (String str2 : split) {
                    AdConfig.blockedAds.add(str2);
                }
            }
            String string = jSONObject3.getString("Alternate_AdReward");
            String[] split2 = string.split(",");
            if (split2.length != 0) {
                for (String str3 : split2) {
                    AdConfig.allowedAds.add(str3);
                }
            }
            jSONObject3.getString("AdstypeReward");
            AdConfig.bannerFrequency = jSONObject3.getInt("CountInter");
            // AdstypeInter becomes bannerPriority, which InterstitialAdHelper compares with "G" to
            // decide whether to load an interstitial.
            AdConfig.bannerPriority = jSONObject3.getString("AdstypeInter");
            AdConfig.adTypeOrderB = jSONObject3.getString("Alternate_AdNative");
            AdConfig.appOpenPriority = jSONObject3.getString("FailAdstypeNative");
            String[] split3 = AdConfig.adTypeOrderB.split(",");
            if (split3.length != 0) {
                for (String str4 : split3) {
                    AdConfig.pendingAds.add(str4);
                }
            }
            AdConfig.interstitialFrequency = jSONObject3.getInt("CountNative");
            AdConfig.interstitialPriority = jSONObject3.getString("AdstypeNative");
            AdConfig.adPosition = jSONObject3.getString("nativeadssize");
            AdConfig.adTypeOrderC = jSONObject3.getString("Alternate_AdBanner");
            jSONObject3.getString("FailAdstypeBanner");
            String[] split4 = AdConfig.adTypeOrderC.split(",");
            if (split4.length != 0) {
                for (String str5 : split4) {
                    AdConfig.failedAds.add(str5);
                }
            }
            AdConfig.rewardedFrequency = jSONObject3.getInt("CountBanner");
            AdConfig.rewardedPriority = jSONObject3.getString("AdstypeBanner");
            AdConfig.interstitialMode = jSONObject3.getString("Banner_ON_OFF");
            jSONObject3.getInt("NAtiveadapter");
            AdConfig.maxRetries = jSONObject3.getInt("Backon");
            Globaldata.policyUrl = jSONObject3.getString("Policy");
            AdConfig.nativeCounter = jSONObject3.getInt("QurekainterDirectON_Off");
            // Unlike the comma lists, each id array is cleared before it is refilled, so it holds
            // only the latest response's entries; each element is stored via toString(), so a
            // number 5 becomes "5".
            JSONArray jSONArray = jSONObject2.getJSONArray("AdMob_AppOpen");
            AdConfig.adUnitIds.clear();
            for (int i = 0; i < jSONArray.length(); i++) {
                AdConfig.adUnitIds.add(jSONArray.get(i).toString());
            }
            JSONArray jSONArray2 = jSONObject2.getJSONArray("AdMob_RewardID");
            AdConfig.adIdList.clear();
            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                AdConfig.adIdList.add(jSONArray2.get(i2).toString());
            }
            // AdMob_InterstitialID fills interstitialCallbacks, the list that InterstitialAdHelper
            // rotates through for interstitial unit ids.
            JSONArray jSONArray3 = jSONObject2.getJSONArray("AdMob_InterstitialID");
            AdConfig.interstitialCallbacks.clear();
            for (int i3 = 0; i3 < jSONArray3.length(); i3++) {
                AdConfig.interstitialCallbacks.add(jSONArray3.get(i3).toString());
            }
            JSONArray jSONArray4 = jSONObject2.getJSONArray("AdMob_NativeID");
            AdConfig.nativeAdUnitIds.clear();
            for (int i4 = 0; i4 < jSONArray4.length(); i4++) {
                AdConfig.nativeAdUnitIds.add(jSONArray4.get(i4).toString());
            }
            JSONArray jSONArray5 = jSONObject2.getJSONArray("AdMob_BannerID");
            AdConfig.bannerCallbacks.clear();
            for (int i5 = 0; i5 < jSONArray5.length(); i5++) {
                AdConfig.bannerCallbacks.add(jSONArray5.get(i5).toString());
            }
            // A second id object, "FBad_Ids", under "data" supplies four more lists, cleared and
            // refilled the same way.
            JSONObject jSONObject4 = jSONObject.getJSONObject("FBad_Ids");
            JSONArray jSONArray6 = jSONObject4.getJSONArray("FBad_BannerID");
            AdConfig.fbBannerIds.clear();
            for (int i6 = 0; i6 < jSONArray6.length(); i6++) {
                AdConfig.fbBannerIds.add(jSONArray6.get(i6).toString());
            }
            JSONArray jSONArray7 = jSONObject4.getJSONArray("FBad_NativeBanner");
            AdConfig.adViews.clear();
            for (int i7 = 0; i7 < jSONArray7.length(); i7++) {
                AdConfig.adViews.add(jSONArray7.get(i7).toString());
            }
            JSONArray jSONArray8 = jSONObject4.getJSONArray("FBad_NativeID");
            AdConfig.adLoaders.clear();
            for (int i8 = 0; i8 < jSONArray8.length(); i8++) {
                AdConfig.adLoaders.add(jSONArray8.get(i8).toString());
            }
            JSONArray jSONArray9 = jSONObject4.getJSONArray("FBad_InterstitialID");
            AdConfig.adListeners.clear();
            for (int i9 = 0; i9 < jSONArray9.length(); i9++) {
                AdConfig.adListeners.add(jSONArray9.get(i9).toString());
            }
            // "Qureka" is an array directly under "data", not inside an id object.
            JSONArray jSONArray10 = jSONObject.getJSONArray("Qureka");
            AdConfig.nativeAdsCache.clear();
            for (int i10 = 0; i10 < jSONArray10.length(); i10++) {
                AdConfig.nativeAdsCache.add(jSONArray10.get(i10).toString());
            }
            // UnityData supplies the app id and the test flag used by the Unity Ads initialization
            // below.
            JSONObject jSONObject5 = jSONObject.getJSONObject("UnityData");
            AdConfig.unityAppId = jSONObject5.getString("App_Id");
            AdConfig.adCloseEvent = jSONObject5.getInt("Ad_Close_Event");
            // Test_Mode is stored in unityTestMode, which is passed below as UnityAds' test-mode
            // argument.
            AdConfig.unityTestMode = jSONObject5.getBoolean("Test_Mode");
            AdConfig.interstitialPlacement = jSONObject5.getString("Interstitial_Android");
            jSONObject5.getString("Rewarded_Android");
            // Calldata values go mostly to Globaldata; the five colour strings are stored as
            // given, without validation.
            JSONObject jSONObject6 = jSONObject.getJSONObject("Calldata");
            jSONObject6.getBoolean("UnityRewardON_OFF");
            Globaldata.fakeCallInRandom = jSONObject6.getInt("fakecallinrandom");
            Globaldata.sanedo = jSONObject6.getString("sanedo");
            Globaldata.userState = jSONObject6.getInt("Form");
            AdConfig.splashAdsStatus = jSONObject6.getInt("SplashAds");
            Globaldata.agoraAppId = jSONObject6.getString("connrtionID");
            jSONObject6.getString("shakey");
            jSONObject6.getString("FacebookAppID");
            AdConfig.bannerBackgroundColor = jSONObject6.getString("extraNativeBgColor");
            AdConfig.bannerTextColor = jSONObject6.getString("extraNativeTitleColor");
            AdConfig.buttonColor = jSONObject6.getString("extraNativeBodyColor");
            AdConfig.errorColor = jSONObject6.getString("extraNativeButtonColor");
            AdConfig.warningColor = jSONObject6.getString("extraNativeButtonColorAd");
            // Only an Ads_ON_OFF value of ON, in any letter case, queues the PackageHeaderRequest
            // and starts Unity Ads with a UnityInitListener wrapping this loader; any other value
            // skips both but still marks ads as loaded.
            if (AdConfig.bannerMode.equalsIgnoreCase("ON")) {
                RequestQueueProvider.getInstance(activity).add(new PackageHeaderRequest(Globaldata.qurekaphoto(), new app.ads.ResponseHandler(activity), new ActivityCallback(activity, 2), activity, 0));
                UnityAds.initialize(activity, "" + AdConfig.unityAppId, AdConfig.unityTestMode, new UnityInitListener(this));
            }
            // adsLoaded is set before onComplete so that the callback sees the new value.
            Globaldata.adsLoaded = true;
            adCallback.onComplete();
        } catch (JSONException e) {
            Globaldata.adsLoaded = false;
            Log.e("appdata", "google Adsunit" + e.getMessage());
            Toast.makeText(activity, "Fail to Load Data", Toast.LENGTH_SHORT).show();
            this.callback.onComplete();
        }
    }

    /**
     * Same as the other constructor; only the parameter order differs.
     */
    public AppDataLoader(AdCallback callback, Activity activity) {
        this.callback = callback;
        this.activity = activity;
    }
}
