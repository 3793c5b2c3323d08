/*
 * Settles the end of an interstitial: kind 28 first saves the avatar and may open the profile
 * screen, then every kind finishes the activity, so the current screen is closed on every path.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;

import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity1;
import com.zenveren.findnewfriend.randomfriend.Activity.SelfieActivity;

import java.io.ByteArrayOutputStream;

import prefs.PreferenceStore;

/**
 * Runs when an interstitial ends. 28 is the avatar upload on SelfieActivity: it stores the chosen
 * index under "avatarIndex", the avatar as a Base64 PNG under "selfie" and "Selfi"=true, then goes
 * back to edit info when opened from there (selectedEmojiIndex 1) or on to ProfileActivity1.
 * Every other code (23, 26, 29) closes the screen.
 */
public final class NavClickListener implements AdCallback {
    public final Activity activity;
    public final int kind;

    public NavClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        if (kind == 28) {
            // Kind 28 needs the activity to be a SelfieActivity and SelfieActivity.selectedBitmap
            // to be set, or the cast or the compress call throws before anything is saved.
            SelfieActivity selfie = (SelfieActivity) activity;
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 has no effect and the stored image
            // matches the bitmap exactly.
            SelfieActivity.selectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            PreferenceStore.putInt("avatarIndex", selfie.emojiAdapter.selectedPosition);
            PreferenceStore.putString("selfie", Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
            PreferenceStore.putBoolean("Selfi", true);
            // With selectedEmojiIndex 1 no screen is started, and finishing reveals the one
            // beneath.
            if (SelfieActivity.selectedEmojiIndex != 1) {
                activity.startActivity(new Intent(activity, ProfileActivity1.class));
            }
        }
        activity.finish();
    }
}
