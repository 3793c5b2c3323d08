/*
 * Wires the disclosure screen's agreement dialog so that both buttons only dismiss it and nothing
 * is stored.
 */
package j2;

import android.app.AlertDialog;

import app.ads3.DialogCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.DisclosureActivity;
import com.zenveren.findnewfriend.randomfriend.R;

/**
 * The user agreement dialog of the disclosure screen (code 25): only to read, so its agree and
 * close views both dismiss it. Accepting the terms is the screen's own Agree & Continue.
 */
public final class UserAgreementListener implements DialogCallback {
    public final DisclosureActivity activity;
    public final int kind;

    public UserAgreementListener(DisclosureActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDialogReady(AlertDialog dialog) {
        // Unlike the join screen's dialog, agree stores nothing here.
        dialog.findViewById(R.id.agree).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.close).setOnClickListener(v -> dialog.dismiss());
    }
}
