/*
 * Click handler for a dialog button shown by JoinActivity. Every kind dismisses the dialog. Kind 0
 * also calls finishAffinity, which finishes this activity and the ones below it in the same task.
 */
package callui;

import android.app.Dialog;
import android.view.View;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final JoinActivity activity;
    public final int kind;

    public DismissClickListener(JoinActivity joinActivity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = joinActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                activity.finishAffinity();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
