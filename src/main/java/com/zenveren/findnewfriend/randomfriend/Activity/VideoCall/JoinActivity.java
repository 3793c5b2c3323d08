/*
 * Shows a native banner, asks the user to accept an agreement while the stored "Violation" flag is
 * false or missing, and hands its two buttons to JoinClickListener with modes 0 and 1. The back
 * key opens an exit dialog with a native ad whose two actions go to DismissClickListener modes 0
 * and 1, each given the screen and the dialog.
 */
package com.zenveren.findnewfriend.randomfriend.Activity.VideoCall;

import ads.AdHelper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import callui.DismissClickListener;
import callui.JoinClickListener;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import dialogs.DialogAction;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

import prefs.PreferenceStore;

public class JoinActivity extends AppCompatActivity {

    public Button openAppButton;
    public ImageView settingsButton;
    public String deviceId;
    public JoinActivity activity;

    public FirebaseDatabase database;


    @Override
    public final void onBackPressed() {
        // A new dialog is built on each back press; the listeners below receive both the screen
        // and this dialog.
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.exit_layout);
        // Taps outside are ignored, so the dialog closes only through its actions or the back key.
        dialog.setCanceledOnTouchOutside(false);
        // Full width with a transparent window background, so only the exit_layout content is
        // drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = android.R.style.Animation_Dialog;

        TextView positiveAction = dialog.findViewById(R.id.positiveAction);
        TextView neutralAction =  dialog.findViewById(R.id.neutralAction);

        final ViewGroup nativeAdContainerLinearLayout = dialog.findViewById(R.id.native_native_view2);
        AdHelper.showNativeAd(activity, nativeAdContainerLinearLayout);

        positiveAction.setOnClickListener(new DismissClickListener(activity, dialog, 0));
        neutralAction.setOnClickListener(new DismissClickListener(activity, dialog, 1));
        dialog.show();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joincall);
        activity = this;
        final ViewGroup bannerContainer = findViewById(R.id.native_banner_view);
        AdHelper.showNativeBanner(this, bannerContainer);

        // A missing key reads as false, so the agreement appears on first launch; DialogAction
        // mode 4 handles the reply.
        if (!PreferenceStore.preferences.getBoolean("Violation", false)) {
            Globaldata.showLayoutDialog(activity, R.layout.dialog_useraggrement, new DialogAction(this, 4));
        }

        database = FirebaseDatabase.getInstance();
        openAppButton = findViewById(R.id.openapp);
        settingsButton = findViewById(R.id.setting);

        // The device id comes from PreferenceStore here, not from secure settings as in
        // ConnectionActivity.
        deviceId = PreferenceStore.getDeviceId();

        openAppButton.setOnClickListener(new JoinClickListener(activity, 0));
        settingsButton.setOnClickListener(new JoinClickListener(activity, 1));
    }

}
