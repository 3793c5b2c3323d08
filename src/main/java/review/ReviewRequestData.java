/*
 * Both fields are final and set only by the constructor, so one instance describes one review
 * request and does not change.
 */
package review;

import android.app.PendingIntent;

/**
 * Review info: the intent that shows the review dialog, and whether the flow is to be skipped.
 */
public final class ReviewRequestData extends ReviewRequest {
    public final PendingIntent confirmationIntent;
    public final boolean skipFlow;

    public ReviewRequestData(PendingIntent confirmationIntent, boolean skipFlow) {
        this.confirmationIntent = confirmationIntent;
        this.skipFlow = skipFlow;
    }
}
