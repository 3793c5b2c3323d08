/*
 * Runs a three-page intro pager of drawable images with a dots indicator and Finish, Next and Skip
 * cards. Each card click first shows an interstitial, and its CardAdCallback, given this activity
 * and a code from 0 to 2, carries out the action; page swipes go to PageChangeListener.
 * navigateNext picks the next screen. When Globaldata.userState is 1, it walks the profile steps
 * in order, selfie first and then the four ProfileActivity flags, and opens the first step that is
 * not done, otherwise JoinActivity; for any other state it opens JoinActivity directly. After that
 * it sets the first-launch preference.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity;

import ads.AdHelper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity1;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity2;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity3;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity4;
import com.zenveren.findnewfriend.randomfriend.Activity.SelfieActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.Model.AppPref;
import com.zenveren.findnewfriend.randomfriend.R;
import com.make.dots.dotsindicator.DotsIndicator;

import fb.CardAdCallback;
import fb.PageChangeListener;

import hb.ImagePagerAdapter;

import prefs.PreferenceStore;

import java.util.ArrayList;

public class ActivityInfo extends AppCompatActivity implements View.OnClickListener {

    public ViewPager viewPager;
    /**
     * Pager position, starting at page 0; onCreate applies it with setCurrentItem.
     */
    public int currentPage = DEFAULT_PAGE;
    public final static int DEFAULT_PAGE = 0;
    /**
     * Holds the drawable resource ids the adapter pages through, in page order.
     */
    public final ArrayList images = new ArrayList<>();
    public CardView finishCard, nextCard, skipCard;
    public TextView pageOneText, pageTwoText, pageThreeText;
    public ActivityInfo activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        activity = this;

        viewPager = (ViewPager) findViewById(R.id.Viewpager);
        DotsIndicator dotsIndicator = (DotsIndicator) findViewById(R.id.dotsIndicator);
        finishCard = (CardView) findViewById(R.id.CardFinish);
        nextCard = (CardView) findViewById(R.id.CardNext);
        skipCard = (CardView) findViewById(R.id.CardSkip);
        viewPager = (ViewPager) findViewById(R.id.Viewpager);
        dotsIndicator = (DotsIndicator) findViewById(R.id.dotsIndicator);
        pageOneText = findViewById(R.id.pager1);
        pageTwoText = findViewById(R.id.pager2);
        pageThreeText = findViewById(R.id.pager3);


        images.add(R.drawable.homephoto);
        images.add(R.drawable.photo2);
        images.add(R.drawable.photo3);


        nextCard.setOnClickListener(this);
        skipCard.setOnClickListener(this);
        finishCard.setOnClickListener(this);


        ImagePagerAdapter adapter = new ImagePagerAdapter(activity, images);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentPage);
        // Only the first caption is made visible here, to match page 0. The other two keep the
        // visibility set in the layout until PageChangeListener changes it.
        pageOneText.setVisibility(View.VISIBLE);


        viewPager.setOnPageChangeListener(new PageChangeListener(this, 0));
    }

    @Override
    public void onClick(View view) {

        // No card navigates directly: Finish, Next and Skip pass codes 0, 1 and 2 to
        // CardAdCallback, which acts after the interstitial.
        if (view.getId() == R.id.CardFinish) {
            AdHelper.showInterstitial(activity, new CardAdCallback(this, 0));
        } else if (view.getId() == R.id.CardNext) {
            AdHelper.showInterstitial(activity, new CardAdCallback(this, 1));
        } else if (view.getId() == R.id.CardSkip) {
            AdHelper.showInterstitial(activity, new CardAdCallback(this, 2));
        }
    }

    // Opens the first unfinished profile step, or the join screen.
    public final void navigateNext() {
        if (Globaldata.userState == 1) {
            // A selfie counts as taken only if the stored Base64 text decodes into a bitmap.
            // decodeByteArray returns null for bytes that are not an image, which sends the user
            // to SelfieActivity.
            String decodableString = PreferenceStore.preferences.getString("selfie", "");
            byte[] decodedString = Base64.decode(decodableString, Base64.DEFAULT);
            Bitmap selfieBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);


            if (selfieBitmap == null) {
                startActivity(new Intent(activity, SelfieActivity.class));
            } else if (!PreferenceStore.preferences.getBoolean("ProfileActivity1", false)) {
                startActivity(new Intent(activity, ProfileActivity1.class));
            } else if (!PreferenceStore.preferences.getBoolean("ProfileActivity2", false)) {
                startActivity(new Intent(activity, ProfileActivity2.class));
            } else if (!PreferenceStore.preferences.getBoolean("ProfileActivity3", false)) {
                startActivity(new Intent(activity, ProfileActivity3.class));
            } else if (!PreferenceStore.preferences.getBoolean("ProfileActivity4", false)) {
                startActivity(new Intent(activity, ProfileActivity4.class));
            } else {
                startActivity(new Intent(activity, JoinActivity.class));
            }
        } else {
            startActivity(new Intent(activity, JoinActivity.class));
        }
        // Runs after every branch; the activity itself is not finished here, so the intro stays on
        // the back stack.
        AppPref.setIsFirstLaunch(activity, true);
    }
}
