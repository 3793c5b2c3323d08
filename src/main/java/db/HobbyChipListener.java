/*
 * Toggles one stored hobby flag per chip click. The click keeps three things in step: the
 * preference, the chip's look and the static counter on ProfileActivity3.
 */
package db;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.chip.Chip;
import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity3;
import com.zenveren.findnewfriend.randomfriend.R;

import prefs.PreferenceStore;

/**
 * Hobby chip on ProfileActivity3. Code 2..9 stands for Hobby1..Hobby8, 0 for Hobby9 and 1 for
 * Hobby10. A click flips the stored flag, gives the chip the look ProfileActivity3.onCreate gives
 * that state, and moves ProfileActivity3.hobbyCount by one.
 */
public final class HobbyChipListener implements View.OnClickListener {
    public final Chip chip;
    public final int code;

    public HobbyChipListener(Chip chip, int code) {
        this.chip = chip;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        // Maps the code to a key number: code 2 gives (10 % 10) + 1 = 1, code 9 gives 17 % 10 + 1
        // = 8, code 0 gives 9 and code 1 gives 10.
        String key = "Hobby" + ((code + 8) % 10 + 1);
        // The stored flag is the source of truth, not the chip. An unset key reads as false, so
        // the first click selects.
        boolean selected = !PreferenceStore.preferences.getBoolean(key, false);
        PreferenceStore.putBoolean(key, selected);
        if (selected) {
            chip.setChipStrokeWidth(0);
            chip.setTextColor(Color.parseColor("#FFFFFF"));
            chip.setChipBackgroundColorResource(R.color.colorPrimary);
            // hobbyCount is not clamped; it only moves by one per click.
            ProfileActivity3.hobbyCount++;
        } else {
            chip.setTextColor(Color.parseColor("#8d8389"));
            chip.setChipBackgroundColorResource(R.color.white);
            chip.setChipStrokeColorResource(R.color.gre);
            chip.setChipStrokeWidth(1);
            ProfileActivity3.hobbyCount--;
        }
    }
}
