// Stand-in for AndroidX Toolbar: a horizontal bar with a navigation view (calls the navigation listener on click) and a title TextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * AndroidX's Toolbar extends ViewGroup directly and uses an ImageButton for navigation, not a
 * TextView.
 */
public class Toolbar extends LinearLayout {
    public final TextView navigationView;
    public final TextView titleView;
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        navigationView = new TextView(context);
        navigationView.setText("\u2190");
        navigationView.setContentDescription("Navigate up");
        navigationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        navigationView.setPadding(24, 0, 24, 0);
        navigationView.setVisibility(View.GONE);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setPadding(24, 0, 24, 0);
        addView(navigationView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public CharSequence getTitle() {
        return titleView.getText();
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        navigationView.setOnClickListener(listener);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // Only stores the flag; AndroidX also registers or removes a back-invoked callback.
        backInvokedCallbackEnabled = enabled;
    }
}
