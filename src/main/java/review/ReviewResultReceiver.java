/*
 * The handler passed to super decides which thread onReceiveResult runs on; any result code or
 * bundle completes the task with null, and a later report is ignored because the task is already
 * settled.
 */
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskSource;

/**
 * Completes the review flow task when the review dialog reports back, whatever the result code.
 */
public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskSource taskSource;

    public ReviewResultReceiver(Handler handler, TaskSource taskSource) {
        super(handler);
        this.taskSource = taskSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        taskSource.setResult(null);
    }
}
