/*
 * Follows the same pattern as JoinActivity4: three rooms and a back button routed to
 * RoomClickListener by mode, a native ad, and AfterAdTask mode 1 after the back interstitial.
 * openJoinActivity4 moves on to JoinActivity4 behind an interstitial with ActivityTask mode 13.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.VideoCall;

import ads.AdHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.handlers.ActivityTask;

import callui.AfterAdTask;
import callui.RoomClickListener;

import com.zenveren.findnewfriend.randomfriend.R;

import androidx.appcompat.app.AppCompatActivity;

public class RoomActivity extends AppCompatActivity {
    public RoomActivity activity;
    public static final int REQUEST_CODE = 0;
    public static int state;


    @Override
    public final void onBackPressed() {
        AfterAdTask backPressedTask = new AfterAdTask(this, 1);
        AdHelper.showBackInterstitial(activity, backPressedTask);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);
        activity = this;

        final ViewGroup nativeAdContainerLinearLayout = findViewById(R.id.native_banner_view);
        AdHelper.showNativeAd(this, nativeAdContainerLinearLayout);


        ImageView backbtn = findViewById(R.id.back_about);
        backbtn.setOnClickListener(new RoomClickListener(activity, 0));

        // Modes run opposite to the view ids: room3 is mode 1 and room1 is mode 3.
        LinearLayout normalgirl = findViewById(R.id.room3);
        normalgirl.setOnClickListener(new RoomClickListener(activity, 1));

        LinearLayout Model = findViewById(R.id.room2);
        Model.setOnClickListener(new RoomClickListener(activity, 2));

        LinearLayout Actor = findViewById(R.id.room1);
        Actor.setOnClickListener(new RoomClickListener(activity, 3));

    }
    /**
     * Needs onCreate to have set activity.activity, which is both the intent's context and the
     * ad's host.
     */
    public static void openJoinActivity4(RoomActivity activity) {
        Intent intent = new Intent(activity.activity, JoinActivity4.class);
        ActivityTask nextActivityTask = new ActivityTask(activity, 13, intent);
        AdHelper.showInterstitial(activity.activity, nextActivityTask);
    }
}
