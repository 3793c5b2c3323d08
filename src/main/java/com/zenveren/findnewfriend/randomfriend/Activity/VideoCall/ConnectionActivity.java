/*
 * Waits for a partner by registering a value listener on the "activeusers" entries whose status is
 * 0, starting a TimeoutTimer and scheduling a FakeCallRequestTask 10 seconds later. The query is
 * assembled by hand from QueryParams, with checks at each stage that reject conflicting orderings,
 * bounds and limits before a PartnerQueryListener is attached. Leaving by the back key or by
 * destruction passes the shared incomingUser to activeUsersRef when it is set, drops every pending
 * handler callback and cancels the countdown timer if one exists.
 */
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.ValueEventRegistration;
import k9.FakeCallRequestTask;

import com.google.firebase.database.core.utilities.Utilities;
import com.google.firebase.database.core.utilities.Validation;

import com.google.firebase.database.core.view.QueryParams;
import com.google.firebase.database.core.view.QuerySpec;

import com.google.firebase.database.snapshot.DoubleNode;
import com.google.firebase.database.snapshot.EmptyNode;
import com.google.firebase.database.snapshot.LongNode;
import com.google.firebase.database.snapshot.PathIndex;

public class ConnectionActivity extends AppCompatActivity {

    public ConnectionActivity activity;
    public DatabaseReference activeUsersRef;
    public String username, androidId;
    public boolean isStarted = false, isCancelled = false;
    public FirebaseDatabase database;
    public Intent intent;

    public TextView timerText;
    public CountDownTimer timer;
    public final Handler handler = new Handler();
    public final ArrayList<Sanedo> pendingUsers = new ArrayList<>();


    /**
     * Ends the screen without calling super; the steps match onDestroy, which runs again after
     * finish, so they run twice on this path.
     */
    @Override
    public final void onBackPressed() {
        String incomingUser = CallActivity.incomingUser;
        // A null incomingUser also passes this test, since only the empty string is excluded.
        if(!"".equals(incomingUser)){
            activeUsersRef.i(incomingUser).k(null);
        }
        // Dropping all callbacks keeps the task posted for 10000 ms from firing after the user has
        // left.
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

        database = FirebaseDatabase.getInstance();

        AdHelper.showNativeAd(this,findViewById(R.id.native_banner_view));
        timerText = findViewById(R.id.timer_txt);
        // This reference is used only for cleanup; the partner query below is built separately
        // from database.
        activeUsersRef = FirebaseDatabase.getInstance().getReference().i("activeusers");

        // Listen to "activeusers" ordered by "status", equal to 0, limited to one entry
        b3.Query activeUsersQuery = database.getReference().i("activeusers");
        // Checks the child key before use, then refuses a second ordering on the same query.
        Validation.validatePathString("status");
        if (activeUsersQuery.orderByCalled) {
            throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        }
        Path statusPath = new Path("status");
        // An empty child path is refused, as the message says ordering by value is the way to do
        // that.
        if (statusPath.z == 0) {
            throw new IllegalArgumentException("Can't use empty path, use orderByValue() instead!");
        }
        PathIndex statusIndex = new PathIndex(statusPath);
        Repo repo = (Repo) activeUsersQuery.repo;
        Path queryPath = (Path) activeUsersQuery.path;
        // Each stage below works on the QueryParams returned by copy(), and isValid is asserted
        // after every change so a bad combination fails at once.
        QueryParams orderedParams = ((QueryParams) activeUsersQuery.params).copy();
        orderedParams.g = statusIndex;
        Utilities.hardAssert("Validation of queries failed.", orderedParams.isValid());
        // A fresh ordering must carry no bounds yet; these two checks refuse any start or end set
        // earlier.
        if (orderedParams.g()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with startAt() or startAfter()");
        }
        if (orderedParams.e()) {
            throw new IllegalArgumentException("Cannot combine equalTo() with endAt() or endBefore()");
        }
        EmptyNode priority = EmptyNode.empty;
        // Equality is expressed as a start bound and an end bound of the same value, 0.0 with an
        // empty priority; the asserts confirm neither bound is a LongNode.
        DoubleNode startValue = new DoubleNode(0.0, priority);
        if (orderedParams.g()) {
            throw new IllegalArgumentException("Can't call startAt(), startAfte(), or equalTo() multiple times");
        }
        Utilities.hardAssert(true);
        Utilities.hardAssert(!((Object) startValue instanceof LongNode));
        QueryParams startParams = orderedParams.copy();
        startParams.c = startValue;
        startParams.d = null;
        b3.Query.validateLimit(startParams);
        b3.Query.validateQueryEndpoints(startParams);
        Utilities.hardAssert(startParams.isValid());
        Utilities.hardAssert("Validation of queries failed.", startParams.isValid());
        DoubleNode endValue = new DoubleNode(0.0, priority);
        if (startParams.e()) {
            throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        }
        Utilities.hardAssert(true);
        Utilities.hardAssert(!((Object) endValue instanceof LongNode));
        QueryParams endParams = startParams.copy();
        endParams.e = endValue;
        endParams.f = null;
        b3.Query.validateLimit(endParams);
        b3.Query.validateQueryEndpoints(endParams);
        Utilities.hardAssert(endParams.isValid());
        Utilities.hardAssert("Validation of queries failed.", endParams.isValid());
        // The limit is refused if one was already set on these params.
        if (endParams.f()) {
            throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        }
        QueryParams limitParams = endParams.copy();
        limitParams.a = 1;
        limitParams.b = 1;
        // The final query is built straight from repo, path and params; registering a
        // ValueEventRegistration on it sends value events for this QuerySpec to the
        // PartnerQueryListener, which gets 15 and an ActivityRef holding this screen.
        b3.Query limitedQuery = new b3.Query(repo, queryPath, limitParams, true);
        ActivityRef activityRef = new ActivityRef(this);
        PartnerQueryListener listener = new PartnerQueryListener(limitedQuery, 15, activityRef);
        QuerySpec querySpec = new QuerySpec(queryPath, limitParams);
        limitedQuery.addEventRegistration(new ValueEventRegistration(repo, listener, querySpec));

        // The timer starts right after the listener is attached; the delayed task below runs 10000
        // ms (10 s) later unless the handler is cleared first.
        new TimeoutTimer(this).start();

        handler.postDelayed(new FakeCallRequestTask(this, 5), 10000L);
    }

    @Override
    public final void onDestroy() {
        // Repeats the back-key steps so they also happen when the screen is closed some other way.
        super.onDestroy();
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
