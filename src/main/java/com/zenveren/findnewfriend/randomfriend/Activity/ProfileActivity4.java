/*
 * Collects first name, last name, occupation and date of birth on one profile step, checks them in
 * a fixed order and stores them in PreferenceStore under their own keys. onCreate binds the views
 * and routes the date field and the next button to onClick. onClick either validates and saves, or
 * opens a date picker set to today's date. A passing save also sets the "ProfileActivity4" flag
 * and hands control to an interstitial with a ProfileStepCallback. Back presses do the same
 * through the back interstitial, with a different step value.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import ads.AdHelper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenveren.findnewfriend.randomfriend.R;

import db.ProfileStepCallback;

import base.BackClickListener;
import base.BaseActivity;

import prefs.PreferenceStore;

import java.util.Calendar;

import callback.DateSelectedCallback;

import app.ads3.BirthdayDateListener;

public class ProfileActivity4 extends BaseActivity implements View.OnClickListener {
    public EditText firstNameField;
    public EditText lastNameField;
    public EditText occupationField;
    public EditText dateOfBirthField;
    public TextView nextButton;
    /**
     * Set to this activity in onCreate and passed to the ad calls, so it is null until onCreate
     * has run.
     */
    public ProfileActivity4 self;

    @Override
    public void onClick(View v) {
        // All four values are trimmed first, so surrounding spaces neither fail the checks nor get
        // stored.
        if (v.getId() == R.id.btnNext) {
            String firstName = firstNameField.getText().toString().trim();
            String lastName = lastNameField.getText().toString().trim();
            String occupation = occupationField.getText().toString().trim();
            String dateOfBirth = dateOfBirthField.getText().toString().trim();

            // Only the first name is checked for characters: "Anna" passes and "Ann-Marie" fails
            // here. An empty string matches the pattern, so a blank name falls through to the
            // empty check below.
            if (!firstName.matches("^[a-zA-Z]*$")) {
                firstNameField.setError("Please enter Valid Name without  Special charecters");
                firstNameField.requestFocus();
            } else if (firstName.isEmpty()) {
                firstNameField.setError("Please enter First Name");
                firstNameField.requestFocus();
            } else if (lastName.isEmpty()) {
                lastNameField.setError("Please enter Last Name");
                lastNameField.requestFocus();
            } else if (occupation.isEmpty()) {
                occupationField.setError("Please enter Occupation");
                occupationField.requestFocus();
            } else if (dateOfBirth.isEmpty()) {
                // The date field gets a toast instead of an inline error, and focus stays where it
                // was.
                Toast.makeText(this, "Please select date of birth", Toast.LENGTH_SHORT).show();
            } else {
                PreferenceStore.putString("Firstname", firstName);
                PreferenceStore.putString("lastname", lastName);
                PreferenceStore.putString("Occupation", occupation);
                PreferenceStore.putString("dateOfBirth", dateOfBirth);
                PreferenceStore.putBoolean("ProfileActivity4", true);
                AdHelper.showInterstitial(self, new ProfileStepCallback(this, 1));
            }
        } else if (v.getId() == R.id.etDateOfBirth) {
            DateSelectedCallback callback = new DateSelectedCallback(this, 3);
            // Hide the keyboard before showing the date picker
            View content = findViewById(android.R.id.content);
            if (content != null) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(content.getWindowToken(), 0);
            }
            // The picker opens on today's date, and the same Calendar instance is passed to the
            // listener.
            Calendar calendar = Calendar.getInstance();
            BirthdayDateListener dateListener = new BirthdayDateListener(calendar, this, callback, 0);
            new DatePickerDialog(this, dateListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }

    @Override
    public final void onBackPressed() {
        AdHelper.showBackInterstitial(self, new ProfileStepCallback(this, 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile4);
        self = this;
        findViewById(R.id.back_about).setOnClickListener(new BackClickListener(this, 9));
        AdHelper.loadNativeBanner(ProfileActivity4.this, (ViewGroup) findViewById(R.id.native_banner_view));

        firstNameField = (EditText) findViewById(R.id.firstname);
        lastNameField = (EditText) findViewById(R.id.lastname);
        occupationField = (EditText) findViewById(R.id.occupation);
        dateOfBirthField = (EditText) findViewById(R.id.etDateOfBirth);
        nextButton = (TextView) findViewById(R.id.btnNext);

        dateOfBirthField.setOnClickListener(ProfileActivity4.this);
        nextButton.setOnClickListener(ProfileActivity4.this);
    }
}
