/*
 * Lets the user edit one about-me text. onCreate fills the field from PreferenceStore and wires
 * the back image and the next button. onClick saves the trimmed text under the Aboutme key, then
 * shows an interstitial ad and passes an ActivityBackListener to it. The system back press shows a
 * back interstitial and passes the same listener class with a different number.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import ads.AdHelper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import db.ActivityBackListener;

import base.BackClickListener;
import base.BaseActivity;

import prefs.PreferenceStore;

public class ChangeAboutMeActivity extends BaseActivity implements View.OnClickListener {

    public ChangeAboutMeActivity self;
    public EditText aboutMeField;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chnageaboutme);

        self = this;
        ViewGroup adContainer = findViewById(R.id.native_banner_view);
        AdHelper.loadNativeBanner(this, adContainer);
        ImageView back = findViewById(R.id.back_about);
        back.setOnClickListener(new BackClickListener(this, 7));


        Globaldata.checkForAppUpdate(self);
        aboutMeField = findViewById(R.id.abotme);

        aboutMeField.setText(PreferenceStore.getAboutMe());

        TextView nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnNext) {
            String aboutMe = aboutMeField.getText().toString().trim();

            // Text made only of spaces trims to empty, so it is rejected here and nothing is
            // saved.
            if (aboutMe.isEmpty()) {
                aboutMeField.setError("Please enter About Me");
                aboutMeField.requestFocus();
            } else {

                // The text is saved before the ad call, so it is stored whatever the ad step does
                // next.
                PreferenceStore.putString("Aboutme", aboutMe);

                AdHelper.showInterstitial(self, new ActivityBackListener(this, 0));
            }
        }
    }

    @Override
    public final void onBackPressed() {
        AdHelper.showBackInterstitial(self, new ActivityBackListener(this, 1));
    }
}
