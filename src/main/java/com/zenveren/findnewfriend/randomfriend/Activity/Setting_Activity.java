/*
 * Shows the stored profile: full name, avatar, an about-me text and up to ten hobby chips, all
 * read from PreferenceStore while onCreate runs. When no about-me text is stored, onCreate builds
 * a default greeting from the names and writes it back under "Aboutme". If a date of birth is
 * stored, the greeting also includes an age worked out from it. Taps are routed to onClick, which
 * sends edit actions through interstitials with a SettingsCallback, opens the about-me editor
 * directly, or opens the store page or a share chooser. Back presses go through the back
 * interstitial with DEFAULT_FLAG.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import ads.AdHelper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.chip.Chip;
import com.zenveren.findnewfriend.randomfriend.ASds.AppClassData;
import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import db.SettingsCallback;

import base.BackClickListener;
import base.BaseActivity;

import prefs.PreferenceStore;

import java.util.Calendar;

import text.TextFormatter;

public class Setting_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Step value passed to SettingsCallback on back presses; the edit taps pass 1 and 2.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Taken once when the activity object is built, so the age uses the year at creation.
     */
    public final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Age computed in onCreate; it is only assigned when a date of birth is stored.
     */
    public int ageYears;
    public LinearLayout shareAppLayout;
    public LinearLayout rateUsLayout;
    public ImageView emojiImage;
    public TextView editInfoText;
    public ImageView editInterestIcon;
    public TextView nameText;
    public TextView aboutMeText;
    public ImageView editAboutIcon;
    public LinearLayout updateLayout;
    public Setting_Activity self;

    @Override
    public final void onBackPressed() {
        AdHelper.showBackInterstitial(self, new SettingsCallback(this, DEFAULT_FLAG));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.editinfo) {
            AdHelper.showInterstitial(self, new SettingsCallback(this, 1));
        } else if (v.getId() == R.id.editInterest) {
            AdHelper.showInterstitial(self, new SettingsCallback(this, 2));
        } else if (v.getId() == R.id.editabout) {
            startActivity(new Intent(self, ChangeAboutMeActivity.class));
        } else if (v.getId() == R.id.menuRateUs || v.getId() == R.id.chaekupdate) {
            // The rate and update entries both open the same store page through the market URI. If
            // no app can handle it, startActivity throws ActivityNotFoundException and a toast is
            // shown instead.
            Setting_Activity context = Setting_Activity.this;
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                context.startActivity(playStoreIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.menuShareApp) {
            Setting_Activity context = Setting_Activity.this;
            // Any exception from building or launching the share is caught and dropped, so the tap
            // then has no visible effect.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                StringBuilder sb = new StringBuilder();
                sb.append("\nLet me recommend you this application\n\n");
                // The link is built from the application instance's package name, while the rate
                // link uses this activity's.
                sb.append("https://play.google.com/store/apps/details?id=" + AppClassData.instance.getPackageName() + "\n\n");
                String shareMessage = sb.toString();
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                context.startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        self = this;
        Globaldata.checkForAppUpdate(self);

        findViewById(R.id.back_about).setOnClickListener(new BackClickListener(this, 10));

        AdHelper.loadBanner(self, (ViewGroup) findViewById(R.id.banner_view));
        emojiImage = (ImageView) findViewById(R.id.setemoji);

        shareAppLayout = (LinearLayout) findViewById(R.id.menuShareApp);
        rateUsLayout = (LinearLayout) findViewById(R.id.menuRateUs);
        editInfoText = (TextView) findViewById(R.id.editinfo);
        editInterestIcon = (ImageView) findViewById(R.id.editInterest);
        nameText = (TextView) findViewById(R.id.name);
        aboutMeText = (TextView) findViewById(R.id.aboutme);
        editAboutIcon = (ImageView) findViewById(R.id.editabout);
        updateLayout = (LinearLayout) findViewById(R.id.chaekupdate);

        editAboutIcon.setOnClickListener(Setting_Activity.this);
        editInfoText.setOnClickListener(Setting_Activity.this);
        shareAppLayout.setOnClickListener(Setting_Activity.this);
        editInterestIcon.setOnClickListener(Setting_Activity.this);
        rateUsLayout.setOnClickListener(Setting_Activity.this);
        updateLayout.setOnClickListener(Setting_Activity.this);

        // Last name defaults to an empty string, so a missing one leaves the first name followed
        // by a space.
        nameText.setText(PreferenceStore.getFirstName() + " " + PreferenceStore.preferences.getString("lastname", ""));
        int avatarIndex = PreferenceStore.getAvatarIndex();
        // Uses the selfie screen's array, so the stored index must be within its twenty entries.
        emojiImage.setImageResource(SelfieActivity.emojiResIds[avatarIndex]);

        String dateOfBirth = PreferenceStore.preferences.getString("dateOfBirth", "");
        String aboutMeText;
        if (dateOfBirth != "") {
            // The stored date must be day-month-year joined by dashes, with month counted from 1,
            // because it is compared with Calendar.MONTH + 1 below.
            String[] dateTokens = dateOfBirth.split("-");
            int day = Integer.parseInt(dateTokens[0]);
            int month = Integer.parseInt(dateTokens[1]);
            int birthYear = Integer.parseInt(dateTokens[2]);
            // Birth year Y and current year Y+25 give 25, or 24 while this year's birthday has
            // not come yet.
            int age = currentYear - birthYear;
            Calendar today = Calendar.getInstance();
            // Example, born on 15-8: today 20 July gives month 7 < 8, so one year is taken off.
            // Today 10 August is the same month with day 10 < 15, so one is also taken off. On 15
            // August the full difference is kept.
            if (today.get(Calendar.MONTH) + 1 < month || (today.get(Calendar.MONTH) + 1 == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            ageYears = age;
            // A stored text that is blank after trimming counts as missing and is replaced; a
            // non-blank one is shown untrimmed.
            String profileAboutMe = PreferenceStore.getAboutMe().trim();
            if (!profileAboutMe.isEmpty()) {
                aboutMeText = PreferenceStore.getAboutMe();
                this.aboutMeText.setText(aboutMeText);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Hello My Name Is ");
                sb.append(PreferenceStore.getFirstName());
                sb.append(" ");
                sb.append(PreferenceStore.preferences.getString("lastname", ""));
                sb.append(".\nMy age Is ");
                // The generated greeting is both shown and stored under "Aboutme".
                String aboutString = TextFormatter.appendAndBuild(sb, age, " year Old.");
                this.aboutMeText.setText(aboutString);
                PreferenceStore.putString("Aboutme", aboutString);
            }
        } else {
            String aboutStr = PreferenceStore.getAboutMe().trim();
            if (!aboutStr.isEmpty()) {
                aboutMeText = PreferenceStore.getAboutMe();
                this.aboutMeText.setText(aboutMeText);
            } else {

                // Without a stored date there is no age, so the greeting stops after the names.
                StringBuilder sb2 = new StringBuilder();
                sb2.append("Hello My Name Is ");
                sb2.append(PreferenceStore.getFirstName());
                sb2.append(" ");
                sb2.append(PreferenceStore.preferences.getString("lastname", ""));
                String aboutString = sb2.toString();

                this.aboutMeText.setText(aboutString);
                PreferenceStore.putString("Aboutme", aboutString);
            }
        }

        Chip chip1 = (Chip) findViewById(R.id.hoobytext1);
        Chip chip2 = (Chip) findViewById(R.id.hoobytext2);
        Chip chip3 = (Chip) findViewById(R.id.hoobytext3);
        Chip chip4 = (Chip) findViewById(R.id.hoobytext4);
        Chip chip5 = (Chip) findViewById(R.id.hoobytext5);
        Chip chip6 = (Chip) findViewById(R.id.hoobytext6);
        Chip chip7 = (Chip) findViewById(R.id.hoobytext7);
        Chip chip8 = (Chip) findViewById(R.id.hoobytext8);
        Chip chip9 = (Chip) findViewById(R.id.hoobytext9);
        Chip chip10 = (Chip) findViewById(R.id.hoobytext10);

        // Each of the ten chips is shown only when its HobbyN flag is true. A missing key counts
        // as false, so that chip is hidden.
        if (PreferenceStore.preferences.getBoolean("Hobby1", false)) {
            chip1.setVisibility(View.VISIBLE);
        } else {
            chip1.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby2", false)) {
            chip2.setVisibility(View.VISIBLE);
        } else {
            chip2.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby3", false)) {
            chip3.setVisibility(View.VISIBLE);
        } else {
            chip3.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby4", false)) {
            chip4.setVisibility(View.VISIBLE);
        } else {
            chip4.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby5", false)) {
            chip5.setVisibility(View.VISIBLE);
        } else {
            chip5.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby6", false)) {
            chip6.setVisibility(View.VISIBLE);
        } else {
            chip6.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby7", false)) {
            chip7.setVisibility(View.VISIBLE);
        } else {
            chip7.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby8", false)) {
            chip8.setVisibility(View.VISIBLE);
        } else {
            chip8.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby9", false)) {
            chip9.setVisibility(View.VISIBLE);
        } else {
            chip9.setVisibility(View.GONE);
        }
        if (PreferenceStore.preferences.getBoolean("Hobby10", false)) {
            chip10.setVisibility(View.VISIBLE);
        } else {
            chip10.setVisibility(View.GONE);
        }
    }
}
