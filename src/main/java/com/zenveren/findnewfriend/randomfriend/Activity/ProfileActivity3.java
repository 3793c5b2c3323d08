/*
 * Shows ten hobby chips and restores each one's selected look from the preferences Hobby1 to
 * Hobby10. Each key is read once in onCreate, and a missing key counts as unselected. Chip clicks
 * go to a HobbyChipListener that holds the chip and a number. The done button and the back image
 * both use ProfileDoneListener, with 0 and 1. The system back press instead shows an interstitial
 * ad and then runs a NavClickListener.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import ads.AdHelper;

import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.zenveren.findnewfriend.randomfriend.R;

import db.HobbyChipListener;
import db.ProfileDoneListener;

import base.BaseActivity;

import prefs.PreferenceStore;

import navigation.NavClickListener;

public class ProfileActivity3 extends BaseActivity {

    public static int hobbyCount;
    /**
     * Set to this in onCreate and passed to the ad helper on the back press.
     */
    public ProfileActivity3 self;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile3);
        self = this;

        ImageView back = findViewById(R.id.back_about);
        back.setOnClickListener(new ProfileDoneListener(this, 1));

        ViewGroup adContainer = findViewById(R.id.native_banner_view);
        AdHelper.loadNativeBanner(this, adContainer);

        // The chips use the layout ids hoobytext1 to hoobytext10, and chip N is paired with the
        // preference key HobbyN below.
        Chip hobbychip1 = findViewById(R.id.hoobytext1);
        Chip hobbychip2 = findViewById(R.id.hoobytext2);
        Chip hobbychip3 = findViewById(R.id.hoobytext3);
        Chip hobbychip4 = findViewById(R.id.hoobytext4);
        Chip hobbychip5 = findViewById(R.id.hoobytext5);
        Chip hobbychip6 = findViewById(R.id.hoobytext6);
        Chip hobbychip7 = findViewById(R.id.hoobytext7);
        Chip hobbychip8 = findViewById(R.id.hoobytext8);
        Chip hobbychip9 = findViewById(R.id.hoobytext9);
        Chip hobbychip10 = findViewById(R.id.hoobytext10);

        // Selected style: the stroke width is set to zero and the text and background colors are
        // set. The stroke color is left unchanged, since a zero width draws no border.
        if (PreferenceStore.preferences.getBoolean("Hobby1", false)) {
            hobbychip1.setChipStrokeWidth(0);
            hobbychip1.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip1.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            // Unselected style: sets the #8d8389 text color, a white background, the gre stroke
            // color and a stroke width of 1. Chip stroke width is in pixels, so this is a
            // one-pixel border.
            hobbychip1.setTextColor(Color.parseColor("#8d8389"));
            hobbychip1.setChipBackgroundColorResource(R.color.white);
            hobbychip1.setChipStrokeColorResource(R.color.gre);
            hobbychip1.setChipStrokeWidth(1);
        }
        // The same two-way block repeats for Hobby2 through Hobby10. A change to either style must
        // be made in all ten copies to keep the chips looking alike.
        if (PreferenceStore.preferences.getBoolean("Hobby2", false)) {
            hobbychip2.setChipStrokeWidth(0);
            hobbychip2.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip2.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip2.setTextColor(Color.parseColor("#8d8389"));
            hobbychip2.setChipBackgroundColorResource(R.color.white);
            hobbychip2.setChipStrokeColorResource(R.color.gre);
            hobbychip2.setChipStrokeWidth(1);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby3", false)) {
            hobbychip3.setChipStrokeWidth(0);
            hobbychip3.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip3.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip3.setTextColor(Color.parseColor("#8d8389"));
            hobbychip3.setChipBackgroundColorResource(R.color.white);
            hobbychip3.setChipStrokeColorResource(R.color.gre);
            hobbychip3.setChipStrokeWidth(1);

        }
        if (PreferenceStore.preferences.getBoolean("Hobby4", false)) {
            hobbychip4.setChipStrokeWidth(0);
            hobbychip4.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip4.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip4.setTextColor(Color.parseColor("#8d8389"));
            hobbychip4.setChipBackgroundColorResource(R.color.white);
            hobbychip4.setChipStrokeColorResource(R.color.gre);
            hobbychip4.setChipStrokeWidth(1);

        }
        if (PreferenceStore.preferences.getBoolean("Hobby5", false)) {
            hobbychip5.setChipStrokeWidth(0);
            hobbychip5.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip5.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip5.setTextColor(Color.parseColor("#8d8389"));
            hobbychip5.setChipBackgroundColorResource(R.color.white);
            hobbychip5.setChipStrokeColorResource(R.color.gre);
            hobbychip5.setChipStrokeWidth(1);

        }
        if (PreferenceStore.preferences.getBoolean("Hobby6", false)) {
            hobbychip6.setChipStrokeWidth(0);
            hobbychip6.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip6.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip6.setTextColor(Color.parseColor("#8d8389"));
            hobbychip6.setChipBackgroundColorResource(R.color.white);
            hobbychip6.setChipStrokeColorResource(R.color.gre);
            hobbychip6.setChipStrokeWidth(1);

        }
        if (PreferenceStore.preferences.getBoolean("Hobby7", false)) {
            hobbychip7.setChipStrokeWidth(0);
            hobbychip7.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip7.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip7.setTextColor(Color.parseColor("#8d8389"));
            hobbychip7.setChipBackgroundColorResource(R.color.white);
            hobbychip7.setChipStrokeColorResource(R.color.gre);
            hobbychip7.setChipStrokeWidth(1);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby8", false)) {
            hobbychip8.setChipStrokeWidth(0);
            hobbychip8.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip8.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip8.setTextColor(Color.parseColor("#8d8389"));
            hobbychip8.setChipBackgroundColorResource(R.color.white);
            hobbychip8.setChipStrokeColorResource(R.color.gre);
            hobbychip8.setChipStrokeWidth(1);

        }

        if (PreferenceStore.preferences.getBoolean("Hobby9", false)) {
            hobbychip9.setChipStrokeWidth(0);
            hobbychip9.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip9.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip9.setTextColor(Color.parseColor("#8d8389"));
            hobbychip9.setChipBackgroundColorResource(R.color.white);
            hobbychip9.setChipStrokeColorResource(R.color.gre);
            hobbychip9.setChipStrokeWidth(1);

        }

        // The tenth chip's key is Hobby10, so the key suffixes run 1 to 10 in chip order, unlike
        // the listener numbers below.
        if (PreferenceStore.preferences.getBoolean("Hobby10", false)) {
            hobbychip10.setChipStrokeWidth(0);
            hobbychip10.setTextColor(Color.parseColor("#FFFFFF"));
            hobbychip10.setChipBackgroundColorResource(R.color.colorPrimary);

        } else {
            hobbychip10.setTextColor(Color.parseColor("#8d8389"));
            hobbychip10.setChipBackgroundColorResource(R.color.white);
            hobbychip10.setChipStrokeColorResource(R.color.gre);
            hobbychip10.setChipStrokeWidth(1);

        }

        // Each chip gets its own number: 2 to 9 for chips one to eight, then 0 and 1 for chips
        // nine and ten. The number therefore matches neither the chip's position nor its Hobby key
        // suffix, and this pairing must be kept when chips are added or reordered.
        hobbychip1.setOnClickListener(new HobbyChipListener(hobbychip1, 2));
        hobbychip2.setOnClickListener(new HobbyChipListener(hobbychip2, 3));
        hobbychip3.setOnClickListener(new HobbyChipListener(hobbychip3, 4));
        hobbychip4.setOnClickListener(new HobbyChipListener(hobbychip4, 5));
        hobbychip5.setOnClickListener(new HobbyChipListener(hobbychip5, 6));
        hobbychip6.setOnClickListener(new HobbyChipListener(hobbychip6, 7));
        hobbychip7.setOnClickListener(new HobbyChipListener(hobbychip7, 8));
        hobbychip8.setOnClickListener(new HobbyChipListener(hobbychip8, 9));
        hobbychip9.setOnClickListener(new HobbyChipListener(hobbychip9, 0));
        hobbychip10.setOnClickListener(new HobbyChipListener(hobbychip10, 1));

        // The done button and the back image share ProfileDoneListener and differ only in the
        // number, 0 here and 1 for the back image.
        TextView nextButton = findViewById(R.id.done);
        nextButton.setOnClickListener(new ProfileDoneListener(this, 0));
    }

    @Override
    public final void onBackPressed() {
        // The ProfileActivity1 and ProfileActivity2 screens call showBackInterstitial on the back
        // press, but this screen calls showInterstitial.
        AdHelper.showInterstitial(self, new NavClickListener(this, 26));
    }
}
