// Stand-in for Play Core's request-finished listener: takes the task source out of the connection's pending set.
package com.google.android.play.core.review.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RequestFinishedListener implements OnCompleteListener {
    private final ReviewServiceConnection connection;
    private final TaskCompletionSource source;

    public RequestFinishedListener(ReviewServiceConnection connection, TaskCompletionSource source, int kind) {
        this.connection = connection;
        this.source = source;
    }

    @Override
    public void onComplete(Task task) {
        connection.finished(source);
    }
}
