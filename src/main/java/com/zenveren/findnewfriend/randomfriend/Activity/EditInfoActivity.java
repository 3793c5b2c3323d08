/*
 * Edits the profile's first and last name, occupation, date of birth and avatar. onCreate fills
 * each field from PreferenceStore and sends clicks on the date field, next button and avatar image
 * to the shared onClick. Next checks the trimmed fields in a fixed order and stops at the first
 * failure. Only when all checks pass are the four values and the ProfileActivity4 flag written and
 * an interstitial shown with an EditInfoCallback. The date field opens a DatePickerDialog seeded
 * from the stored date, and the avatar opens SelfieActivity.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import ads.AdHelper;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import db.EditInfoCallback;

import base.BackClickListener;
import base.BaseActivity;

import prefs.PreferenceStore;

import java.util.Calendar;

import callbacks.ActivityRef;

import app.ads3.BirthdayDateListener;

public class EditInfoActivity extends BaseActivity implements View.OnClickListener {

    public EditInfoActivity self;
    public ImageView emojiButton;
    public EditText firstNameField, lastNameField, occupationField, dateOfBirthField;
    public TextView nextButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editinfo);

        self = this;
        ImageView back = findViewById(R.id.back_about);
        back.setOnClickListener(new BackClickListener(this, 8));

        Globaldata.checkForAppUpdate(self);
        ViewGroup adContainer = findViewById(R.id.native_banner_view);
        AdHelper.loadNativeAd(this, adContainer);
        firstNameField = findViewById(R.id.firstname);
        emojiButton = findViewById(R.id.setemoji2);
        lastNameField = findViewById(R.id.lastname);
        occupationField = findViewById(R.id.occupation);
        dateOfBirthField = findViewById(R.id.etDateOfBirth);
        nextButton = findViewById(R.id.btnNext);

        dateOfBirthField.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // The avatar image is looked up in SelfieActivity.emojiResIds by the stored index, so that
        // index must lie within the array.
        emojiButton.setImageResource(SelfieActivity.emojiResIds[PreferenceStore.getAvatarIndex()]);
        firstNameField.setText(PreferenceStore.getFirstName());
        // Last name, occupation and date are read with the same keys the next button writes, and
        // each defaults to empty.
        lastNameField.setText(PreferenceStore.preferences.getString("lastname", ""));
        occupationField.setText(PreferenceStore.preferences.getString("Occupation", ""));
        dateOfBirthField.setText(PreferenceStore.preferences.getString("dateOfBirth", ""));


        emojiButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.btnNext) {
            String firstName = firstNameField.getText().toString().trim();
            String lastName = lastNameField.getText().toString().trim();
            String occupation = occupationField.getText().toString().trim();
            String dateOfBirth = dateOfBirthField.getText().toString().trim();

            // The name check runs first and accepts only ASCII letters. An empty string matches
            // this pattern, which is why emptiness is tested separately next. For example, "abc1"
            // fails on the digit, and "ab cd" fails on the space.
            if (!firstName.matches("^[a-zA-Z]*$")) {
                firstNameField.setError("Please enter Valid Name without  Special charecters");
                firstNameField.requestFocus();
            } else {


                if (firstName.isEmpty()) {
                    firstNameField.setError("Please enter First Name");
                    firstNameField.requestFocus();
                } else {
                    // Last name and occupation are checked only for emptiness, not for their
                    // characters.
                    if (lastName.isEmpty()) {
                        lastNameField.setError("Please enter Last Name");
                        lastNameField.requestFocus();
                    } else {
                        if (occupation.isEmpty()) {
                            occupationField.setError("Please enter Occupation");
                            occupationField.requestFocus();
                        } else {
                            // A missing date is reported with a toast, not with an error on the
                            // field.
                            if (dateOfBirth.isEmpty()) {
                                Toast.makeText(this, "Please select date of birth", Toast.LENGTH_SHORT).show();
                            } else {
                                PreferenceStore.putString("Firstname", firstName);
                                PreferenceStore.putString("lastname", lastName);
                                PreferenceStore.putString("Occupation", occupation);
                                PreferenceStore.putString("dateOfBirth", dateOfBirth);
                                // ProfileActivity4 is set true together with the four values, and
                                // only when every check passes.
                                PreferenceStore.putBoolean("ProfileActivity4", true);
                                AdHelper.showInterstitial(self, new EditInfoCallback(this, 0));
                            }
                        }

                    }
                }
            }

        } else if (id == R.id.setemoji2) {
            // The static field on SelfieActivity is set to 1 before the launch, so the value is in
            // place when that screen starts.
            SelfieActivity.selectedEmojiIndex = 1;
            startActivity(new Intent(self, SelfieActivity.class));
        } else if (id == R.id.etDateOfBirth) {
            ActivityRef activityRef = new ActivityRef(this);
            // Hide the soft keyboard before the picker opens
            View content = findViewById(android.R.id.content);
            if (content != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(content.getWindowToken(), 0);
            }
            // The same Calendar supplies the fallback date below and is also passed to the
            // BirthdayDateListener.
            Calendar calendar = Calendar.getInstance();
            DatePickerDialog.OnDateSetListener date =
                    new BirthdayDateListener(calendar, EditInfoActivity.this, activityRef, 1);
            // Stored date is day-month-year; with none stored the picker opens on today
            String storedDob = PreferenceStore.preferences.getString("dateOfBirth", "");
            // With nothing stored, today's date is built as day-month-year, with the month raised
            // by one to match the stored format, so one parse path serves both cases. A stored
            // value without two dashes, or with parts that are not numbers, makes the index lookup
            // or parseInt throw.
            final String[] split = (storedDob.isEmpty() ? calendar.get(Calendar.DAY_OF_MONTH) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR) : storedDob).split("-");
            // The parts come out as day, month, year. For example, "05-03-1999" gives 5, 3 and
            // 1999; the stored month counts from 1, the picker's from 0.
            int day = Integer.parseInt(split[0]);
            int month = Integer.parseInt(split[1]) - 1;
            int year = Integer.parseInt(split[2]);
            // DatePickerDialog takes the year, the zero-based month and the day in that order,
            // which is the reverse of the stored order.
            new DatePickerDialog(EditInfoActivity.this, date,
                    year,
                    month,
                    day).show();
        }
    }

    @Override
    public final void onBackPressed() {
        // The back press goes through the back interstitial with EditInfoCallback number 1, while
        // a valid next uses number 0.
        AdHelper.showBackInterstitial(self, new EditInfoCallback(this, 1));
    }
}
