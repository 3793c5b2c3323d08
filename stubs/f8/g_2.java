// Stand-in for Play Core's review requests: kind 2 answers the review request with review info, kind 0 runs a request on the service connection.
package f8;

import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

import review.ReviewRequestData;

public final class g_2 implements Runnable {
    private final Object target;
    private final TaskCompletionSource source;
    private final Object argument;
    private final int kind;

    public g_2(Object target, TaskCompletionSource source, Object argument, int kind) {
        this.target = target;
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((g_2) argument).run();
            return;
        }
        e8.e_2 service = (e8.e_2) target;
        Intent review = new Intent("com.google.android.play.core.review.REVIEW").setPackage(service.b);
        PendingIntent confirmation = PendingIntent.getActivity(service.context, 0, review, PendingIntent.FLAG_IMMUTABLE);
        source.a.setResult(new ReviewRequestData(confirmation, false));
    }
}
