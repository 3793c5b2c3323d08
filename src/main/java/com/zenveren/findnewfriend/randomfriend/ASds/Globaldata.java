package com.zenveren.findnewfriend.randomfriend.ASds;

import app.ads3.AdCallback;
import app.ads3.AppDataLoader;
import app.ads3.DialogCallback;
import ads.LoadingDialog;
import app.ads3.PackageHeaderRequest;
import app.ads3.UpdateStateListener;

import app.ads.AppUpdater;
import app.ads.e_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.g4_2;

import c7.PartnerQueryListener;

import com.zenveren.findnewfriend.randomfriend.R;

import f.k0_2;
import f.v0_2;
import f.z0_2;

import g7.j_2;
import g7.o_2;

import ka.c_2;

import m6.m_2;

import network.ConnectivityReceiver;

import s6.a_2;

/**
 * Shared static state for the app. Its static initializer needs AppClassData.instance and loads
 * the native library behind adsdata and qurekaphoto.
 */
public abstract class Globaldata {
    public static int launchCount, retryCount;
    public static LoadingDialog loadingDialog;
    public static String appId, baseUrl;
    public static e_2 updateManager;
    public static UpdateStateListener updateListener;
    public static String token;
    public static ConnectivityReceiver connectivityReceiver;
    public static boolean adsLoaded;
    public static String policyUrl, sanedo, agoraAppId;
    public static int userState, fakeCallInRandom, state, adCount;
    public static AppUpdater appUpdater;

    public static void checkForUpdate(Activity activity, AdCallback adCallback) {
        // Both loaders get the same activity and callback; the request carries the native
        // adsdata() value.
        oc.i_2.a(activity)
                .a(new PackageHeaderRequest(adsdata(), new AppDataLoader(activity, adCallback), new AppDataLoader(adCallback, activity), activity, 1));
    }


    public static void showLayoutDialog(Activity activity, int layout, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.getLayoutInflater().inflate(layout, null));
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        // Runs after show(), so the callback can look up views inside the inflated layout.
        callback.onDialogReady(dialog);
    }


    public static void requestInAppReview(Activity activity) {
        Context context = activity.getApplicationContext();
        if (context == null) {
            // Falls back to the activity when no application context is available.
            context = activity;
        }

        PartnerQueryListener manager = new PartnerQueryListener(new e8.e_2(context));
        e8.e_2 reviewService = (e8.e_2) manager.reviewManager;
        c_2 reviewLogger = e8.e_2.c;
        reviewLogger.P("requestInAppReview (%s)", reviewService.b);
        o_2 request;
        if (reviewService.a == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        c_2.V((String) reviewLogger.y, "Play Store app is either not installed or not the official version", args));
            }
            // Without the store service the request is an already-failed task; the listener below
            // still gets attached.
            request = a_2.r(new l6.i_2(-1, 2));
        } else {
            g7.i_2 taskSource = new g7.i_2();
            f8.i_2 serviceConnection = reviewService.a;
            f8.g_2 reviewRequest = new f8.g_2(reviewService, taskSource, taskSource, 2);
            synchronized (serviceConnection.f) {
                // The task source stays in the pending set until its task completes, under the
                // same lock.
                serviceConnection.e.add(taskSource);
                taskSource.a.a(new m_2(serviceConnection, taskSource, 2));
            }
            synchronized (serviceConnection.f) {
                // The counter tallies requests; a value above zero means the service is already
                // bound and is only logged.
                if (serviceConnection.k.getAndIncrement() > 0) {
                    c_2 connectionLogger = serviceConnection.b;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", c_2.V((String) connectionLogger.y, "Already connected to the service.", args));
                    }
                }
            }
            f8.g_2 postRequest = new f8.g_2(serviceConnection, taskSource, reviewRequest, 0);
            serviceConnection.a().post(postRequest);
            request = taskSource.a;
        }
        // Attached whether the request failed or is pending.
        request.a(new h1.a_2(manager, 1, activity));
    }
    public static void initAds(Activity activity) {
        g4_2 appCompatHelper;
        // Lazily created once per process under the class lock, from the application context when
        // one exists.
        synchronized (a8.b_2.class) {
            if (a8.b_2.a == null) {
                Context applicationContext = activity.getApplicationContext();
                l3.i_2 contextHolder = new l3.i_2(applicationContext == null ? activity : applicationContext, 3);
                a8.b_2.a = new g4_2(contextHolder);
            }
            appCompatHelper = a8.b_2.a;
        }
        updateManager = (e_2) ((b8.c_2) appCompatHelper.D).a();
        appUpdater = new AppUpdater(updateManager);
        UpdateStateListener updateStateListener = new UpdateStateListener(activity);
        updateListener = updateStateListener;
        // The listener is registered before update info is requested, so it is in place when state
        // arrives.
        updateManager.b(updateStateListener);
        e_2 appUpdateManager = updateManager;
        String packageName = appUpdateManager.c.getPackageName();
        a8.k_2 updateService = appUpdateManager.a;
        b8.o_2 serviceConnection = updateService.a;
        o_2 task;
        if (serviceConnection == null) {
            task = a8.k_2.c();
        } else {
            Object[] args = {packageName};
            a8.k_2.e.c("requestUpdateInfo(%s)", args);
            g7.i_2 taskSource = new g7.i_2();
            a8.g_2 infoRequest = new a8.g_2(updateService, taskSource, packageName, taskSource);
            a8.g_2 postRequest = new a8.g_2(serviceConnection, taskSource, taskSource, infoRequest, 2);
            serviceConnection.a().post(postRequest);
            task = taskSource.a;
        }
        p0.c_2 navClickListener = new p0.c_2(activity, 21);
        task.d(j_2.a, navClickListener);

    }

    public native static String adsdata();


    public static void hideLoading() {
        // Does nothing when no dialog exists or it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public static void showLoading(Activity activity) {
        // Only one loading dialog is tracked; the previous one is hidden before its reference is
        // replaced.
        hideLoading();
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
        // The dialog is shown only for f.o_2 activities that are not finishing; otherwise it is
        // created but stays hidden.
        if (activity instanceof f.o_2 && !((f.o_2) activity).isFinishing() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    public native static String qurekaphoto();

    static {
        // Throws NullPointerException, surfacing as ExceptionInInitializerError, if Globaldata is
        // used before AppClassData.onCreate sets instance.
        AppClassData.instance.getPackageName();
        appId = "YOUR_APP_ID";
        baseUrl = "https://www.google.com/";
        // The native methods fail with UnsatisfiedLinkError unless this library is loaded before
        // their first call.
        System.loadLibrary("hello-jnicallback");
        System.loadLibrary("hello-jnicallback");
    }

    /**
     * act must be an f.o_2 whose layout has R.id.toolbar. The theme must not supply a window
     * action bar, or the IllegalStateException below is thrown.
     */
    public static void setToolbarTitle(Activity act, String title) {
       Toolbar toolbar = act.findViewById(R.id.toolbar);
        f.o_2 activity = (f.o_2) act;
        toolbar.setTitle(title);
        k0_2 delegate = (k0_2) activity.y();
        // installs the toolbar as the support action bar
        if (delegate.G instanceof Activity) {
            delegate.D();
            f.b_2 actionBar = delegate.L;
            if (actionBar instanceof z0_2) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The old action bar is cleared before the toolbar-backed one replaces it.
            delegate.M = null;
            if (actionBar != null) {
                actionBar.y();
            }
            delegate.L = null;
            Object host = delegate.G;
            v0_2 toolbarActionBar = new v0_2(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.N, delegate.J);
            delegate.L = toolbarActionBar;
            delegate.J.y = toolbarActionBar.A;
            toolbar.setBackInvokedCallbackEnabled(true);
            delegate.c();
        }
        activity.z().M(true);
        activity.z().O();
        activity.z().N();

        // Navigation click only finishes this activity.
        toolbar.setNavigationOnClickListener(view -> {
            act.finish();
        });
    }


}
