/*
 * Static holder for app-wide state and for helpers shared across screens: remote app data loading,
 * the loading dialog, layout dialogs, Play in-app review, Play update checks and toolbar setup.
 * Its static initializer reads AppClassData.instance, so the class must first be touched after
 * AppClassData.onCreate has run. The same initializer loads the native library that backs adsdata
 * and qurekaphoto before either can be called. AppClassData writes connectivityReceiver and reads
 * adsLoaded, checkForAppUpdate fills updateManager, appUpdater and updateListener, and showLoading
 * and hideLoading manage loadingDialog.
 */
package com.zenveren.findnewfriend.randomfriend.ASds;

import app.ads3.AdCallback;
import app.ads3.AppDataLoader;
import app.ads3.DialogCallback;
import ads.LoadingDialog;
import app.ads3.PackageHeaderRequest;
import app.ads3.UpdateStateListener;

import app.ads.AppUpdater;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateService;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import androidx.appcompat.widget.Toolbar;
import com.google.android.play.core.appupdate.internal.AppUpdateComponent;
import com.google.android.play.core.appupdate.internal.AppUpdateServiceConnection;
import com.google.android.play.core.appupdate.internal.AppUpdateServiceRequest;
import com.google.android.play.core.appupdate.internal.ContextModule;

import c7.PartnerQueryListener;

import com.zenveren.findnewfriend.randomfriend.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.WindowDecorActionBar;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.gms.common.api.ApiException;

import com.google.android.play.core.review.internal.RequestFinishedListener;
import com.google.android.play.core.review.ReviewService;
import com.google.android.play.core.review.internal.ReviewServiceConnection;
import com.google.android.play.core.review.internal.ReviewServiceRequest;

import network.ConnectivityReceiver;

import com.google.android.gms.tasks.Tasks;

public abstract class Globaldata {
    public static int launchCount, retryCount;
    public static LoadingDialog loadingDialog;
    public static String appId, baseUrl;
    public static AppUpdateManager updateManager;
    public static UpdateStateListener updateListener;
    public static String token;
    /**
     * Holds only the receiver of the latest started activity; AppClassData compares its activity
     * field to decide which screen unregisters it.
     */
    public static ConnectivityReceiver connectivityReceiver;
    /**
     * Read by AppClassData.onActivityResumed; while it is false, each resume issues another
     * loadAppData.
     */
    public static boolean adsLoaded;
    public static String policyUrl, sanedo, agoraAppId;
    public static int userState, fakeCallInRandom, state, adCount;
    public static AppUpdater appUpdater;

    public static void loadAppData(Activity activity, AdCallback adCallback) {
        // A new Volley request queue is created on every call; the request is built from the
        // native adsdata() string and two AppDataLoader objects that each receive the activity and
        // adCallback.
        com.android.volley.toolbox.Volley.newRequestQueue(activity)
                .a(new PackageHeaderRequest(adsdata(), new AppDataLoader(activity, adCallback), new AppDataLoader(adCallback, activity), activity, 1));
    }


    public static void showLayoutDialog(Activity activity, int layout, DialogCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(activity.getLayoutInflater().inflate(layout, null));
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before the callback runs, so onDialogReady receives an already
        // displayed dialog whose inflated views can be looked up; it stays cancelable, as
        // AlertDialog is by default.
        dialog.show();

        callback.onDialogReady(dialog);
    }


    public static void requestInAppReview(Activity activity) {
        Context context = activity.getApplicationContext();
        // The activity is used only when the application context is null.
        if (context == null) {
            context = activity;
        }

        PartnerQueryListener manager = new PartnerQueryListener(new ReviewService(context));
        ReviewService reviewService = (ReviewService) manager.reviewManager;
        PlayCoreLogger reviewLogger = ReviewService.logger;
        reviewLogger.info("requestInAppReview (%s)", reviewService.packageName);
        Task request;
        // A null connection means the Play Store review service could not be bound; the task then
        // fails at once with an ApiException and no service call is posted.
        if (reviewService.connection == null) {
            Object[] args = new Object[0];
            if (Log.isLoggable("PlayCore", Log.ERROR)) {
                Log.e("PlayCore",
                        PlayCoreLogger.format(reviewLogger.tag, "Play Store app is either not installed or not the official version", args));
            }
            request = Tasks.forException(new ApiException(-1, 2));
        } else {
            TaskCompletionSource taskSource = new TaskCompletionSource();
            ReviewServiceConnection serviceConnection = reviewService.connection;
            ReviewServiceRequest reviewRequest = new ReviewServiceRequest(reviewService, taskSource, taskSource, 2);
            // The task source is added to the connection's pending set and gets its completion
            // listener inside one hold of the lock, so no other thread sees the entry without its
            // listener.
            synchronized (serviceConnection.lock) {
                serviceConnection.pending.add(taskSource);
                taskSource.a.addOnCompleteListener(new RequestFinishedListener(serviceConnection, taskSource, 2));
            }
            synchronized (serviceConnection.lock) {
                // getAndIncrement counts requests on this connection; a previous value above zero
                // only produces a debug log.
                if (serviceConnection.requestCount.getAndIncrement() > 0) {
                    PlayCoreLogger connectionLogger = serviceConnection.logger;
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                        Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", args));
                    }
                }
            }
            ReviewServiceRequest postRequest = new ReviewServiceRequest(serviceConnection, taskSource, reviewRequest, 0);
            // The request runs on the connection's handler thread, and the task returned below
            // completes when that request finishes.
            serviceConnection.handler().post(postRequest);
            request = taskSource.a;
        }
        // Both the failed task and the posted one end in ReviewRequestListener, which receives the
        // activity.
        request.addOnCompleteListener(new h1.ReviewRequestListener(manager, 1, activity));
    }
    public static void checkForAppUpdate(Activity activity) {
        AppUpdateComponent updateComponent;
        // The component is created lazily under the factory's class lock, so concurrent first
        // calls share a single instance.
        synchronized (AppUpdateManagerFactory.class) {
            if (AppUpdateManagerFactory.component == null) {
                Context applicationContext = activity.getApplicationContext();
                ContextModule contextModule = new ContextModule(applicationContext == null ? activity : applicationContext, 3);
                AppUpdateManagerFactory.component = new AppUpdateComponent(contextModule);
            }
            updateComponent = AppUpdateManagerFactory.component;
        }
        updateManager = updateComponent.appUpdateManagerProvider.get();
        appUpdater = new AppUpdater(updateManager);
        // Each call registers a new UpdateStateListener and overwrites the static updateListener
        // reference.
        UpdateStateListener updateStateListener = new UpdateStateListener(activity);
        updateListener = updateStateListener;
        updateManager.registerListener(updateStateListener);
        String packageName = updateManager.context.getPackageName();
        AppUpdateService updateService = updateManager.service;
        AppUpdateServiceConnection serviceConnection = updateService.connection;
        Task task;
        if (serviceConnection == null) {
            task = AppUpdateService.playStoreNotFound();
        } else {
            AppUpdateService.logger.info("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource taskSource = new TaskCompletionSource();
            AppUpdateServiceRequest infoRequest = new AppUpdateServiceRequest(updateService, taskSource, packageName, taskSource);
            AppUpdateServiceRequest postRequest = new AppUpdateServiceRequest(serviceConnection, taskSource, taskSource, infoRequest, 2);
            serviceConnection.handler().post(postRequest);
            task = taskSource.a;
        }
        p0.UpdateInfoListener updateInfoListener = new p0.UpdateInfoListener(activity, 21);
        // Only a successful task reaches UpdateInfoListener, on the main thread; a failed task has
        // no listener here and ends silently.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateInfoListener);

    }

    public native static String adsdata();


    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    public static void showLoading(Activity activity) {
        // Any dialog still showing is dismissed first, so this method keeps at most one loading
        // dialog visible and loadingDialog always names the newest one.
        hideLoading();
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setCancelable(false);
        // The dialog is shown only for AppCompatActivity instances that are not finishing; otherwise it is
        // created but stays hidden.
        if (activity instanceof AppCompatActivity && !((AppCompatActivity) activity).isFinishing() && !loadingDialog.isShowing())
            loadingDialog.show();
    }

    public native static String qurekaphoto();

    static {
        AppClassData.instance.getPackageName();
        appId = "YOUR_APP_ID";
        baseUrl = "https://www.google.com/";
        System.loadLibrary("hello-jnicallback");
        System.loadLibrary("hello-jnicallback");
    }

    /**
     * act must be an AppCompatActivity whose layout has R.id.toolbar. The theme must not supply a window
     * action bar, or the IllegalStateException below is thrown.
     */
    public static void setToolbarTitle(Activity act, String title) {
       // findViewById returns null when the layout has no R.id.toolbar, and the setTitle call
       // below then throws a NullPointerException.
       Toolbar toolbar = act.findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) act;
        toolbar.setTitle(title);
        AppCompatDelegateImpl delegate = (AppCompatDelegateImpl) activity.getDelegate();
        // installs the toolbar as the support action bar
        if (delegate.G instanceof Activity) {
            delegate.D();
            ActionBar actionBar = delegate.L;
            if (actionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.M = null;
            if (actionBar != null) {
                actionBar.y();
            }
            delegate.L = null;
            Object host = delegate.G;
            ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.N, delegate.J);
            delegate.L = toolbarActionBar;
            delegate.J.y = toolbarActionBar.A;
            toolbar.setBackInvokedCallbackEnabled(true);
            delegate.c();
        }
        activity.z().M(true);
        activity.z().O();
        activity.z().N();

        // The navigation button finishes the activity instead of navigating up.
        toolbar.setNavigationOnClickListener(view -> {
            act.finish();
        });
    }


}
