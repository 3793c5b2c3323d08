/*
 * A progress dialog built in code that, on every show, schedules finish on the main thread one
 * second later. finish closes the dialog only when autoDismiss is set and it is still showing. It
 * then runs onFinish whether or not it closed, so onFinish runs even if the user dismissed the
 * dialog earlier. Both fields are read when finish runs, not when show is called.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A short "loading ad" dialog. Once shown it waits SHOW_MILLIS, closes itself when autoDismiss is
 * set, then runs onFinish.
 */
public final class AdLoadingDialog extends Dialog {
    public static final long SHOW_MILLIS = 1000;

    public final Activity activity;
    public boolean autoDismiss;
    public Runnable onFinish;

    public AdLoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 24 dp to pixels; at density 3.0 this is 72.
        int pad = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setText("Loading Ad...");
        text.setPadding(pad, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }

    @Override
    public void show() {
        super.show();
        // The delayed run is never removed, so calling show twice schedules finish twice.
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, SHOW_MILLIS);
    }

    private void finish() {
        if (autoDismiss && isShowing()) {
            dismiss();
        }
        if (onFinish != null) {
            onFinish.run();
        }
    }
}
