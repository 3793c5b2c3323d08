/*
 * Sets up the join screen's agreement dialog once its views exist. The two buttons differ only in
 * whether the "Violation" flag is stored before dismissing.
 */
package dialogs;

import android.app.AlertDialog;

import app.ads3.DialogCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.R;

import prefs.PreferenceStore;

/**
 * The user agreement dialog of the join screen (kind 4): Agree stores "Violation" so it is not
 * shown again, and closes it; Close only closes it, so it comes back the next time the screen opens.
 */
public final class DialogAction implements DialogCallback {
    public final JoinActivity activity;
    public final int kind;

    public DialogAction(JoinActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDialogReady(AlertDialog dialog) {
        // findViewById is called on the dialog, so the agree and close views must belong to the
        // dialog's own layout.
        dialog.findViewById(R.id.agree).setOnClickListener(v -> {
            // Stored before the dismiss, so the flag is set even if dismiss ends the screen's
            // interest in the dialog.
            PreferenceStore.putBoolean("Violation", true);
            dialog.dismiss();
        });
        // Dismiss only; nothing is stored.
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
    }
}
