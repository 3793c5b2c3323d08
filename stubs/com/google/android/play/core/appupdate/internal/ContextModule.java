// Stand-in for Play Core's context module: holds the context the update components are made from.
package com.google.android.play.core.appupdate.internal;

import android.content.Context;

public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, int kind) {
        this.context = context;
    }
}
