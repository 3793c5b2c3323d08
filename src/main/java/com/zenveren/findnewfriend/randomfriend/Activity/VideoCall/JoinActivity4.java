/*
 * Offers three room choices plus a back button, all routed to Join4ClickListener by mode, under a
 * native ad. The back key passes AfterAdTask mode 0 to the back interstitial. requestPermissions
 * passes RECORD_AUDIO and CAMERA to a_2, with an ActivityRef around a TargetHolder of this screen
 * as the follow-up.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.VideoCall;

import ads.AdHelper;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.TargetHolder;

import callbacks.ActivityRef;

import callui.AfterAdTask;
import callui.Join4ClickListener;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import androidx.appcompat.app.AppCompatActivity;

import kb.a_2;

public class JoinActivity4 extends AppCompatActivity {
    public JoinActivity4 activity;
    public static final int REQUEST_CODE = 0;


    @Override
    public final void onBackPressed() {
        AfterAdTask backPressedTask = new AfterAdTask(this, 0);

        AdHelper.showBackInterstitial(activity, backPressedTask);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girlstype);
        activity = this;


        final ViewGroup nativeAdContainerLinearLayout = findViewById(R.id.native_banner_view);
        AdHelper.showNativeAd(this, nativeAdContainerLinearLayout);


        ImageView backbtn = findViewById(R.id.back_about);
        backbtn.setOnClickListener(new Join4ClickListener(activity, 0));

        // Modes run opposite to the view ids: room3 is mode 1 and room1 is mode 3.
        LinearLayout normalgirl = findViewById(R.id.room3);
        normalgirl.setOnClickListener(new Join4ClickListener(activity, 1));

        LinearLayout Model = findViewById(R.id.room2);
        Model.setOnClickListener(new Join4ClickListener(activity, 2));

        LinearLayout Actor = findViewById(R.id.room1);
        Actor.setOnClickListener(new Join4ClickListener(activity, 3));

    }

    /**
     * Uses activity.activity, set in onCreate, as the context for a_2, and wraps the screen itself
     * in TargetHolder and ActivityRef for the object passed to e.
     */
    public static void requestPermissions(JoinActivity4 activity) {
        JoinActivity4 currentActivity = activity.activity;
        TargetHolder host = new TargetHolder(activity);
        int globalFlag = Globaldata.adCount;

        new a_2(currentActivity)
                .b("android.permission.RECORD_AUDIO", "android.permission.CAMERA").e(new ActivityRef(host));
    }
}
