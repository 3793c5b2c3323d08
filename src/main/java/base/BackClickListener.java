/*
 * Click listener that sends the on-screen back arrow through the activity's own back handling.
 * kind is stored, but onClick does the same for every value.
 */
package base;

import android.app.Activity;
import android.view.View;

/**
 * On-screen back arrow. Every code (7 ChangeAboutMe, 8 EditInfo, 9 ProfileActivity4, 10 Settings)
 * hands on to the screen's onBackPressed, which goes through the back interstitial.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Calling onBackPressed rather than finish keeps the arrow on the same path as the system
        // back button.
        activity.onBackPressed();
    }
}
