/*
 * Offers two choices, male and female. Each is a LinearLayout whose click goes to a
 * ProfileClickListener with its own number, and the back image uses the same listener class. The
 * system back press shows a back interstitial and then calls a NavClickListener.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import ads.AdHelper;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenveren.findnewfriend.randomfriend.R;

import db.ProfileClickListener;

import base.BaseActivity;

import navigation.NavClickListener;

public class ProfileActivity1 extends BaseActivity {

    public ProfileActivity1 self;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile1);

        self=this;
        ImageView back = findViewById(R.id.back_about);
        // The back image uses ProfileClickListener 0 instead of the onBackPressed path, so the two
        // back routes can act differently.
        back.setOnClickListener(new ProfileClickListener(this, 0));

        ViewGroup adContainer = findViewById(R.id.native_banner_view);
        AdHelper.loadNativeBanner(this, adContainer);

        LinearLayout male = findViewById(R.id.male);
        male.setOnClickListener(new ProfileClickListener(this, 1));

        LinearLayout female = findViewById(R.id.female);
        female.setOnClickListener(new ProfileClickListener(this, 2));


    }


    @Override
    public final void onBackPressed() {

        AdHelper.showBackInterstitial(self, new NavClickListener(this, 23));
    }
}
