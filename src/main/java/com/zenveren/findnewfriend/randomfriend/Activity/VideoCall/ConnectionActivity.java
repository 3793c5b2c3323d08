package com.zenveren.findnewfriend.randomfriend.Activity.VideoCall;

import ads.AdHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.provider.Settings;
import android.widget.TextView;

import c7.PartnerQueryListener;

import callbacks.ActivityRef;

import callui.TimeoutTimer;

import com.zenveren.findnewfriend.randomfriend.Model.Sanedo;
import com.zenveren.findnewfriend.randomfriend.R;

import f.o_2;

import f9.d_2;
import f9.f_2;

import java.util.ArrayList;

import k9.e0_2;
import k9.i_2;

import n9.l_2;
import n9.m_2;

import p9.g_2;

import s9.k_2;
import s9.p_2;
import s9.u_2;

/**
 * Waiting screen that listens for one "activeusers" entry whose "status" is 0 and clears the
 * incoming user's entry when it closes.
 */
public class ConnectionActivity extends o_2 {

    public ConnectionActivity activity;
    public d_2 activeUsersRef;
    public String username, androidId;
    public boolean isStarted = false, isCancelled = false;
    public f_2 database;
    public Intent intent;

    public TextView timerText;
    public CountDownTimer timer;
    public final Handler handler = new Handler();
    public final ArrayList<Sanedo> pendingUsers = new ArrayList<>();


    @Override
    public final void onBackPressed() {
        // Removes the incoming user's "activeusers" entry so it stops being listed, then drops the
        // pending delayed task and the countdown before finishing.
        String incomingUser = CallActivity.incomingUser;
        if(!"".equals(incomingUser)){
            activeUsersRef.i(incomingUser).k(null);
        }
        // A null token clears every pending message, including the 10-second task posted in
        // onCreate.
        handler.removeCallbacksAndMessages(null);
        if (timer != null){
            timer.cancel();
        }
        finish();

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.activity_connection);

        username = getIntent().getStringExtra("username");
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        database = f_2.a();

        AdHelper.showNativeAd(this,findViewById(R.id.native_banner_view));
        timerText = findViewById(R.id.timer_txt);
        activeUsersRef = f_2.a().b().i("activeusers");

        // Listen to "activeusers" ordered by "status", equal to 0, limited to one entry
        b3.Query activeUsersQuery = database.b().i("activeusers");
        m_2.a("status");
        // Each rule check below throws before the next step runs, so a query that breaks a rule is
        // never registered.
        if (activeUsersQuery.orderByCalled) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        k9.f_2 statusPath = new k9.f_2("status");
        if (statusPath.z == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        u_2 statusIndex = new u_2(statusPath);
        k9.m_2 repo = (k9.m_2) activeUsersQuery.repo;
        k9.f_2 queryPath = (k9.f_2) activeUsersQuery.path;
        p9.f_2 orderedParams = ((p9.f_2) activeUsersQuery.params).a();
        orderedParams.g = statusIndex;
        l_2.b("Validation of queries failed.", orderedParams.h());
        if (orderedParams.g()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.e()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        k_2 priority = k_2.B;
        // The start and end values are both 0.0, so together they act as equalTo(0) on "status".
        s9.j_2 startValue = new s9.j_2(0.0, priority);
        if (orderedParams.g()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        l_2.c(true);
        l_2.c(!((Object) startValue instanceof p_2));
        p9.f_2 startParams = orderedParams.a();
        startParams.c = startValue;
        startParams.d = null;
        b3.Query.validateLimit(startParams);
        b3.Query.validateQueryEndpoints(startParams);
        l_2.c(startParams.h());
        l_2.b("Validation of queries failed.", startParams.h());
        s9.j_2 endValue = new s9.j_2(0.0, priority);
        if (startParams.e()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        l_2.c(true);
        l_2.c(!((Object) endValue instanceof p_2));
        p9.f_2 endParams = startParams.a();
        endParams.e = endValue;
        endParams.f = null;
        b3.Query.validateLimit(endParams);
        b3.Query.validateQueryEndpoints(endParams);
        l_2.c(endParams.h());
        l_2.b("Validation of queries failed.", endParams.h());
        if (endParams.f()) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        p9.f_2 limitParams = endParams.a();
        // A limit of 1 means at most one matching entry is delivered to the listener.
        limitParams.a = 1;
        limitParams.b = 1;
        // The final query keeps the same repo and path and takes only the fully built params.
        b3.Query limitedQuery = new b3.Query(repo, queryPath, limitParams, true);
        ActivityRef activityRef = new ActivityRef((Object) this);
        PartnerQueryListener listener = new PartnerQueryListener(limitedQuery, 15, activityRef);
        g_2 querySpec = new g_2(queryPath, limitParams);
        limitedQuery.addEventRegistration(new e0_2(repo, listener, querySpec));

        new TimeoutTimer(this).start();

        // Fires after 10000 ms (10 s); onBackPressed and onDestroy remove it, so it cannot run
        // after the screen is gone.
        handler.postDelayed(new i_2(this, 5), 10000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Repeats the back-press cleanup because the screen can close without onBackPressed; after
        // a back press the entry is set to null a second time.
        String incomingUser = CallActivity.incomingUser;
        if(!"".equals(incomingUser)){
            activeUsersRef.i(incomingUser).k(null);
        }
        handler.removeCallbacksAndMessages(null);
        if (timer != null){
            timer.cancel();
        }
    }
}
