/*
 * Builds its whole view in code, a spinner followed by a label in a LinearLayout that is
 * horizontal by default, so it needs no layout resource; only a dismiss call from its owner closes
 * it.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain "Loading..." dialog with a spinning progress bar that back press cannot close.
 */
public final class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
        LinearLayout content = new LinearLayout(activity);
        // The padding is in raw pixels, not dp, so it looks smaller on denser screens.
        content.setPadding(48, 48, 48, 48);
        content.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText("Loading...");
        text.setPadding(32, 0, 0, 0);
        content.addView(text);
        setContentView(content);
        setCancelable(false);
    }
}
