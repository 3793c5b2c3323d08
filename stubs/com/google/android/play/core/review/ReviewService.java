// Stand-in for Play Core's ReviewService: the in-app review service of this process (always available, so requests go through its connection ReviewServiceConnection).
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.internal.PlayCoreLogger;
import com.google.android.play.core.review.internal.ReviewServiceConnection;

public final class ReviewService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final ReviewServiceConnection connection;
    public final String packageName;
    public final Context context;

    public ReviewService(Context context) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.connection = new ReviewServiceConnection(logger);
    }
}
