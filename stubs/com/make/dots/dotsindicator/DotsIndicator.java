// Stand-in for DotsIndicator: a horizontal LinearLayout placed under the intro pager.
package com.make.dots.dotsindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Draws no dots, unlike the library's indicator.
 */
public class DotsIndicator extends LinearLayout {
    public DotsIndicator(Context context) {
        super(context);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
