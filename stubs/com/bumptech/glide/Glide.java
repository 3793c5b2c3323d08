// Stand-in for Glide: the entry point; with(context) gives the request manager that loads images into views.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    public static RequestManager with(Context context) {
        // Always application-scoped; Glide can follow activity lifecycles.
        return new RequestManager(context.getApplicationContext());
    }
}
