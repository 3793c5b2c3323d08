/*
 * Offers four tappable items: back, male, female and other. Each one is wired to a
 * ProfileOptionListener numbered 0 to 3. The static proceed method and the system back press both
 * show an ad and then hand control to a ProfileNavListener, numbered 0 and 1 respectively.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import ads.AdHelper;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenveren.findnewfriend.randomfriend.R;

import db.ProfileNavListener;
import db.ProfileOptionListener;

import base.BaseActivity;

public class ProfileActivity2 extends BaseActivity {

    public ProfileActivity2 self;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile2);

        this.self = this;
        ViewGroup adContainer = findViewById(R.id.native_banner_view);
        AdHelper.loadNativeBanner(this, adContainer);
        ImageView back = findViewById(R.id.back_about);
        back.setOnClickListener(new ProfileOptionListener(this, 0));
        LinearLayout male = findViewById(R.id.male);
        male.setOnClickListener(new ProfileOptionListener(this, 1));
        LinearLayout femaleLayout = findViewById(R.id.female);
        femaleLayout.setOnClickListener(new ProfileOptionListener(this, 2));
        LinearLayout other = findViewById(R.id.other);
        other.setOnClickListener(new ProfileOptionListener(this, 3));

    }

    /**
     * proceed uses activity.self, which is set only in onCreate, so it must run after onCreate or
     * the ad call receives null.
     */
    public static void proceed(ProfileActivity2 activity) {
        AdHelper.showInterstitial(activity.self, new ProfileNavListener(activity, 0));
    }

    @Override
    public final void onBackPressed() {
        AdHelper.showBackInterstitial(self, new ProfileNavListener(this, 1));
    }
}
