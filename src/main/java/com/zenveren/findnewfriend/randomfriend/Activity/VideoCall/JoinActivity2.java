/*
 * Shows a back button and three options (male, female, other), each sent to Join2ClickListener
 * with its own mode from 0 to 3, under a native ad. The back key shows a back interstitial with
 * NavClickListener mode 29 as the follow-up. openRoomActivity moves on to RoomActivity behind an
 * interstitial.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.VideoCall;

import ads.AdHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.handlers.ActivityTask;

import callui.Join2ClickListener;

import com.zenveren.findnewfriend.randomfriend.R;

import androidx.appcompat.app.AppCompatActivity;

import navigation.NavClickListener;

public class JoinActivity2 extends AppCompatActivity {
    public JoinActivity2 activity;
    public static final int REQUEST_CODE = 0;
    public static int state;


    @Override
    public final void onBackPressed() {
        NavClickListener postBackPressedTask = new NavClickListener(this, 29);
        AdHelper.showBackInterstitial(activity, postBackPressedTask);
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile2);
        activity = this;

        final ViewGroup nativeAdContainerLinearLayout = findViewById(R.id.native_banner_view);
        AdHelper.showNativeAd(this, nativeAdContainerLinearLayout);


        ImageView backbtn = findViewById(R.id.back_about);
        // Modes follow the order back 0, male 1, female 2, other 3; the listener tells the views
        // apart only by this number.
        backbtn.setOnClickListener(new Join2ClickListener(activity, 0));

        LinearLayout male = findViewById(R.id.male);
        male.setOnClickListener(new Join2ClickListener(activity, 1));

        LinearLayout female = findViewById(R.id.female);
        female.setOnClickListener(new Join2ClickListener(activity, 2));

        LinearLayout other = findViewById(R.id.other);
        other.setOnClickListener(new Join2ClickListener(activity, 3));

    }
    /**
     * Reads the activity field set in onCreate, so it must be called after onCreate; ActivityTask
     * mode 11 carries the RoomActivity intent and is handed to showInterstitial.
     */
    public static void openRoomActivity(JoinActivity2 activity) {
        Intent intent = new Intent(activity.activity, RoomActivity.class);
        ActivityTask nextActivityTask = new ActivityTask(activity, 11, intent);
        AdHelper.showInterstitial(activity.activity, nextActivityTask);
    }
}
