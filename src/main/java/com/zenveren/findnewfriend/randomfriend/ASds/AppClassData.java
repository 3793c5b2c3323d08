/*
 * Application object that wires per-activity connectivity monitoring, remote app data loading and
 * app-open ads together. onCreate first stores itself in the static instance, which Globaldata's
 * static initializer dereferences. It then sets up the shared preferences in PreferenceStore,
 * registers itself for activity callbacks, initializes Mobile Ads and subscribes to the process
 * lifecycle. Activity callbacks keep Globaldata.connectivityReceiver bound to the most recently
 * started screen and remember that screen in currentActivity. Each process ON_START, routed
 * through AppClassData_LifecycleAdapter, then tries to show or load an app-open ad on that
 * activity.
 */
package com.zenveren.findnewfriend.randomfriend.ASds;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.zenveren.findnewfriend.randomfriend.R;

import f.AdPreloadListener;

import prefs.PreferenceStore;

import network.ConnectivityReceiver;

import config.AppFlags;

import ads.AdHelper;
import app.ads3.AdConfig;
import app.ads3.AdsInitListener;
import app.ads3.AppOpenAdManager;
import app.ads3.AppOpenShowCallback;
import j8.AppOpenDismissListener;

public class AppClassData extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Shared by the whole process; onMoveToForeground dereferences it, so it must be created in
     * onCreate before the process first reaches ON_START.
     */
    public static AppOpenAdManager appOpenAdManager;
    /**
     * Set first in onCreate; Globaldata's static initializer calls getPackageName on it, so
     * Globaldata must not be loaded before this assignment.
     */
    public static AppClassData instance;
    /**
     * Last activity passed to onActivityStarted; onMoveToForeground uses it as the host that shows
     * or loads the app-open ad.
     */
    public Activity currentActivity;

    @Override
    public final void onActivityDestroyed(Activity activity) {
        try {
            // Globaldata holds only the most recently registered receiver; a screen unregisters it
            // only if it is its own. Unregistering it twice (after pause) throws
            // IllegalArgumentException, which the catch absorbs.
            if (Globaldata.connectivityReceiver != null && Globaldata.connectivityReceiver.activity == activity) {
                activity.unregisterReceiver(Globaldata.connectivityReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        try {
            // Only the screen that registered the receiver gives it up; onActivityDestroyed repeats
            // this unregister, and its catch absorbs the second call.
            if (Globaldata.connectivityReceiver != null && Globaldata.connectivityReceiver.activity == activity) {
                activity.unregisterReceiver(Globaldata.connectivityReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Until Globaldata.adsLoaded becomes true, every resume of any activity sends another
        // loadAppData request.
        if (!Globaldata.adsLoaded) {
            Globaldata.loadAppData(activity, new AdPreloadListener(this, 27));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        int launchCount = Globaldata.launchCount;
        try {
            // Each start builds a fresh non-cancellable dialog with a transparent window and a new
            // receiver that replaces the global one, so only the latest started activity's
            // receiver is tracked; pausing or destroying that activity unregisters it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setView(activity.getLayoutInflater().inflate(R.layout.dialog_internet, null));
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Globaldata.connectivityReceiver = new ConnectivityReceiver(activity, dialog);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);

            activity.registerReceiver(Globaldata.connectivityReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Assigned outside the try, so it is recorded even when dialog inflation or receiver
        // registration throws.
        currentActivity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // The editor is taken from these same preferences, so the two statics always refer to one
        // preference file.
        PreferenceStore.preferences = getSharedPreferences("AAALLOANSTORE", MODE_PRIVATE);
        PreferenceStore.editor = PreferenceStore.preferences.edit();
        StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());
        AppFlags.enabled = true;
        registerActivityLifecycleCallbacks(this);
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        StrictMode.ThreadPolicy newPolicy = new StrictMode.ThreadPolicy.Builder(originalPolicy)
                .permitDiskWrites()
                .build();
        StrictMode.setThreadPolicy(newPolicy);
        StrictMode.setThreadPolicy(originalPolicy);

        MobileAds.initialize(this, new AdsInitListener());
        ProcessLifecycleOwner.sInstance.mRegistry.addObserver(this);
        appOpenAdManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        AppOpenAdManager manager = appOpenAdManager;
        Activity activity = currentActivity;
        // Nothing is shown while ads are disabled, an app-open ad is already on screen, or
        // skipAppOpen is set; the flag is cleared at the end on every path, so setting it
        // suppresses exactly one foreground event.
        if (!AdConfig.adsDisabled && !appOpenAdManager.isShowingAd && !AdConfig.skipAppOpen) {
            AppOpenDismissListener onAdDismissed = new AppOpenDismissListener(22);
            if (AdHelper.canShowAd(activity) && !AdConfig.appOpenAdUnit.isEmpty()) {
                if (manager.isShowingAd) {
                    AdHelper.log("AppOpenAdManager: showAdIfAvailable Ad already showing");
                } else if (!manager.isAdAvailable()) {
                    AdHelper.log("AppOpenAdManager: showAdIfAvailable Ad not ready");
                    // With no ready ad a load is started instead, so the ad can only appear on a
                    // later foreground event.
                    manager.loadAd(activity);
                } else {
                    AppOpenAd appOpenAd = manager.appOpenAd;
                    AppOpenShowCallback callback = new AppOpenShowCallback(manager, onAdDismissed, activity);
                    // attach the full-screen callback before showing the ad
                    appOpenAd.callbackHolder.callback = callback;
                    // Marked before show, so an ON_START that arrives while the ad is up fails the
                    // isShowingAd check above.
                    manager.isShowingAd = true;
                    appOpenAd.show(activity);
                }
            } else {
                AdHelper.log("AppOpenAdManager: showAdIfAvailable Ad flag off or empty");
            }
        } else {
            AdHelper.log("AppOpenAdManager: showAdIfAvailable showing or disable");
        }
        AdConfig.skipAppOpen = false;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseForeground() {
        Log.e("DDDDDDDD", "onPauseForeground: ");
    }
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
