/*
 * Runnable that shows its message as a long toast on the held activity. It does not switch
 * threads, so it must be run where toasts may be shown, such as through runOnUiThread. kind is not
 * read by run.
 */
package c7;

import android.app.Activity;
import android.widget.Toast;

/**
 * Shows a message on the UI thread; kind 26 is VideoCallActivity's refused-permissions message.
 */
public final class ToastRunnable implements Runnable {
    public final Activity activity;
    public final int kind;
    public final String message;

    public ToastRunnable(Activity activity, int kind, String message) {
        this.activity = activity;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public void run() {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
