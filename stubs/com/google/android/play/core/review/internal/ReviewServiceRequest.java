// Stand-in for Play Core's review requests: kind 2 answers the review request with review info, kind 0 runs a request on the service connection.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.TaskCompletionSource;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.review.ReviewService;

import review.ReviewRequestData;

public final class ReviewServiceRequest implements Runnable {
    private final Object target;
    private final TaskCompletionSource source;
    private final Object argument;
    private final int kind;

    public ReviewServiceRequest(Object target, TaskCompletionSource source, Object argument, int kind) {
        this.target = target;
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ReviewServiceRequest) argument).run();
            return;
        }
        ReviewService service = (ReviewService) target;
        Intent review = new Intent("com.google.android.play.core.review.REVIEW").setPackage(service.packageName);
        PendingIntent confirmation = PendingIntent.getActivity(service.context, 0, review, PendingIntent.FLAG_IMMUTABLE);
        // The review info is completed at once from a locally built PendingIntent, whereas Play
        // Core's real review request asks the Play Store service for it.
        source.a.setResult(new ReviewRequestData(confirmation, false));
    }
}
