/*
 * Shows the twenty avatar images in a four-column grid, with a preview of the avatar whose index
 * PreferenceStore holds. The grid's AvatarAdapter receives this activity and the drawable array. A
 * tap on the upload button leads through an interstitial to a NavClickListener.
 */
package com.zenveren.findnewfriend.randomfriend.Activity;

import ads.AdHelper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.R;

import base.BaseActivity;

import adapter.AvatarAdapter;

import prefs.PreferenceStore;

import navigation.NavClickListener;

public class SelfieActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView recyclerView;
    /**
     * The preview of this screen's chosen avatar; the grid's adapter shows each tap in it.
     */
    public ImageView emojiPreview;

    public SelfieActivity self;

    /**
     * Order matters: the stored avatar index picks an entry here, so it must lie in 0 to 19.
     * Setting_Activity reads the same array.
     */
    public static final int[] emojiResIds = new int[]{
            R.drawable.avatar1, R.drawable.avatar2, R.drawable.avatar3,
            R.drawable.avatar4, R.drawable.avatar5, R.drawable.avatar6,
            R.drawable.avatar7, R.drawable.avatar8, R.drawable.avatar9,
            R.drawable.avatar10, R.drawable.avatar11, R.drawable.avatar12,
            R.drawable.avatar13, R.drawable.avatar14, R.drawable.avatar15,
            R.drawable.avatar16, R.drawable.avatar17, R.drawable.avatar18,
            R.drawable.avatar19, R.drawable.avatar20,};
    public AvatarAdapter emojiAdapter;
    public static Bitmap selectedBitmap;
    public static int selectedEmojiIndex;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnUpload) {

            AdHelper.showInterstitial(self, new NavClickListener(this, 28));
        } else {
            // Any view other than the upload button that is routed here gets this toast instead.
            Toast.makeText(self, "Please select photo to upload", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selfie);
        self = this;
        Globaldata.setToolbarTitle(self, "Select Your Emoji");

        AdHelper.loadBanner(self, findViewById(R.id.banner_view));
        Button btnUpload = findViewById(R.id.btnUpload);
        btnUpload.setOnClickListener(this);
        emojiPreview = findViewById(R.id.setemoji);
        // An index outside the array's range throws when indexing below, before the grid is built.
        int avatarIndex = PreferenceStore.getAvatarIndex();
        emojiPreview.setImageResource(emojiResIds[avatarIndex]);
        recyclerView = findViewById(R.id.recyclerView);
        emojiAdapter = new AvatarAdapter(self, emojiResIds);
        // Four columns for twenty entries give five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(self, 4));
        recyclerView.setAdapter(emojiAdapter);
    }
}
