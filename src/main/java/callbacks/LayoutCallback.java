/*
 * Two callbacks in one class, with target cast per role: a LaunchTask for the permission answer,
 * an Activity for the dialog. kind records which role the caller meant, but neither method checks
 * it.
 */
package callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.zenveren.findnewfriend.randomfriend.R;

import java.util.List;

import app.ads3.DialogCallback;
import j2.LaunchTask;
import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Kind 2: the splash's permission answer; whatever it is, the launch task runs.
 * Kind 5: the report dialog of either call screen; report shows "Reported" and closes it, cancel closes it.
 */
public final class LayoutCallback implements RequestCallback, DialogCallback {
    public final Object target;
    public final int kind;

    public LayoutCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The permission outcome is ignored, so launch goes on whether or not anything was granted.
     */
    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        ((LaunchTask) target).run();
    }

    @Override
    public void onDialogReady(AlertDialog dialog) {
        Activity activity = (Activity) target;
        // Both buttons are looked up inside the dialog's own content, which must already contain
        // report_btn and cancel_btn; a missing one makes findViewById return null here.
        dialog.findViewById(R.id.report_btn).setOnClickListener(view -> {
            Toast.makeText(activity, "Reported", Toast.LENGTH_SHORT).show();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(view -> dialog.dismiss());
    }
}
