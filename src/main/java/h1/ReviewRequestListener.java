/*
 * Adapts a play-services task outcome to the app's own Task type, then hands it to ActivityTask's
 * review handling with a main-thread client.
 */
package h1;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.handlers.ActivityTask;

import c7.PartnerQueryListener;

import client.ReviewClient;

import tasks.Task;

/**
 * Review-request listener (kind 1): hands the request's outcome on to ActivityTask's review role,
 * which starts the review flow or logs the failure.
 */
public final class ReviewRequestListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final PartnerQueryListener manager;
    public final int kind;
    public final Activity activity;

    public ReviewRequestListener(PartnerQueryListener manager, int kind, Activity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        // A Handler on the main looper, so the client's posted work runs on the UI thread whatever
        // thread called onComplete.
        ReviewClient client = new ReviewClient(new Handler(Looper.getMainLooper()));
        // The anonymous Task reads the wrapped task only when asked, so success and result are
        // taken at the time ActivityTask queries them.
        new ActivityTask(client, kind, activity).onRequestResult(new Task() {
            @Override
            public boolean isSuccessful() {
                return task.isSuccessful();
            }

            @Override
            public Object getResult() {
                return task.getResult();
            }
        });
    }
}
