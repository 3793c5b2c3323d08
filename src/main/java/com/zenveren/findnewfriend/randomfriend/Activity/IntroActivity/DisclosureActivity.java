/*
 * Shows a disclosure screen with four tappable rows. The terms and privacy rows both open
 * WebViewActivity on Globaldata.policyUrl and differ only in the title extra. The user agreement
 * row opens a dialog from a layout, handled by UserAgreementListener with code 25. The agree row
 * stores acceptance through AppPref and replaces this screen with the ActivityInfo intro.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.WebViewActivity;
import com.zenveren.findnewfriend.randomfriend.Model.AppPref;
import com.zenveren.findnewfriend.randomfriend.R;

import j2.UserAgreementListener;

public class DisclosureActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout termsOfServiceLayout, privacyPolicyLayout, userAgreementLayout, agreeLayout;
    public DisclosureActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosure);
        activity = this;


        TextView titleText = (TextView) findViewById(R.id.terms_label);
        ImageView iconImage = (ImageView) findViewById(R.id.ic_logo);
        TextView descriptionText = (TextView) findViewById(R.id.txt_sample);
        LinearLayout bottomLayout = (LinearLayout) findViewById(R.id.ll_bottom);

        termsOfServiceLayout = (LinearLayout) findViewById(R.id.termsOfService);
        privacyPolicyLayout = (LinearLayout) findViewById(R.id.privacyPolicy);
        userAgreementLayout = (LinearLayout) findViewById(R.id.userAgreement);
        agreeLayout = (LinearLayout) findViewById(R.id.agreeAndContinue);


        termsOfServiceLayout.setOnClickListener(this);
        privacyPolicyLayout.setOnClickListener(this);
        userAgreementLayout.setOnClickListener(this);
        agreeLayout.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Both this row and the privacy row pass the same policyUrl; only the "title" extra tells
        // them apart.
        if (id == R.id.termsOfService) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "Terms Of Service");
            intent.putExtra("url", Globaldata.policyUrl);
            startActivity(intent);

        } else if (id == R.id.privacyPolicy) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("title", "Privacy Policy");
            intent.putExtra("url", Globaldata.policyUrl);
            startActivity(intent);

        } else if (id == R.id.userAgreement) {
            Globaldata.showLayoutDialog(activity, R.layout.dialog_useraggrement, new UserAgreementListener(this, 25));

        } else if (id == R.id.agreeAndContinue) {
            // Acceptance is saved before moving on, and finish() removes this screen so pressing
            // back from the intro does not return to it.
            AppPref.setIsTermsAccept(this, true);
            startActivity(new Intent(this, ActivityInfo.class));
            finish();
        }
    }
}
