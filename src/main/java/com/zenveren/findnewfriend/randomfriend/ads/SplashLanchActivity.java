/*
 * Runs the launch screen. On Android 13 and later it checks the notification permission and, when
 * it is missing, hands POST_NOTIFICATIONS with code 112 to e_2.c. On older versions it
 * force-refreshes the Firebase installation token and chains a task onto FirebaseMessaging's topic
 * subscriber. It then calls Globaldata's update and review helpers, shows the animation view,
 * starts a PermissionBuilder for INTERNET whose callback wraps a LaunchTask, and sets the start
 * button's click listener.
 */
package com.zenveren.findnewfriend.randomfriend.ads;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import b0.e_2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsApi;

import f.ClickListener;
import androidx.appcompat.app.AppCompatActivity;

import j2.LaunchTask;

import com.google.firebase.FirebaseApp;

import kb.a_2;

import callbacks.LayoutCallback;

import z1.ResultListener;

import z3.m_2;

public class SplashLanchActivity extends AppCompatActivity {
    public SplashLanchActivity splashActivity;

    public LinearLayout animationView;
    public Button startButton;
    public static final int DEFAULT_CODE = 0x0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // splashActivity is a reference to this same activity, passed to the Globaldata calls and
        // the a_2 request below.
        splashActivity = this;


        // An SDK_INT above 32 means API 33, the first level where POST_NOTIFICATIONS is a runtime
        // permission.
        if (Build.VERSION.SDK_INT > 32) {
            // Ask for the notification permission if it is not granted yet
            if (!c_2.y(this)) {
                if (Build.VERSION.SDK_INT > 32) {
                    try {
                        // Any exception thrown by this call is swallowed, so the screen keeps
                        // loading when it fails.
                        e_2.c(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 112);
                    } catch (Exception e) {
                    }
                }
            }

        } else {
            // Firebase setup for devices below Android 13
            ((FirebaseInstallations) FirebaseApp.getInstance().get(FirebaseInstallationsApi.class)).getToken(true).addOnCompleteListener(new ResultListener(0));

            FirebaseMessaging messaging;
            synchronized (FirebaseMessaging.class) {
                messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
            }
            messaging.topicsSubscriberTask.onSuccessTask(new m_2("Demo")).addOnCompleteListener(new ResultListener(1));
        }

        Globaldata.checkForAppUpdate(splashActivity);
        Globaldata.requestInAppReview(splashActivity);


        animationView =  findViewById(R.id.animationView);
        startButton =  findViewById(R.id.getstart);
        animationView.setVisibility(View.VISIBLE);
        // The start button starts out invisible, and nothing in onCreate makes it visible again.
        startButton.setVisibility(View.INVISIBLE);


                new a_2(splashActivity).b(Manifest.permission.INTERNET).e(new LayoutCallback(new LaunchTask(this, 27), 2));
        startButton.setOnClickListener(new ClickListener(this, 12));


    }


}
