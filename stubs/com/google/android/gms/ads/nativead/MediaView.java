// Stand-in for Google Mobile Ads MediaView: a frame that holds the native ad's media content.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import u5.o2_2;

public class MediaView extends FrameLayout {
    public o2_2 mediaContent;

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MediaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMediaContent(o2_2 content) {
        this.mediaContent = content;
    }
}
