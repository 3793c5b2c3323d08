package callui;

import android.content.Intent;
import android.widget.Toast;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity2;

import ads.AdHelper;
import app.handlers.ActivityTask;

/**
 * Kind 0 expects a JoinActivity target and any other kind expects a kotlinx.coroutines.CancellableContinuation. Otherwise the casts
 * throw ClassCastException.
 */
public final class TaskCompleteListener implements com.google.android.gms.tasks.OnCompleteListener {
    public final Object target;
    public final int kind;
    public TaskCompleteListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	@Override
    public final void onComplete(com.google.android.gms.tasks.Task task) {
		Exception exception;
        switch (kind) {
            case 0:
			//here we get responds when user is info successfully added and put on firebase db
				if (task.isSuccessful()) {
					// Stops the loading started by JoinClickListener before the ad step runs.
					Globaldata.hideLoading();
					Intent intent = new Intent(((JoinActivity) target).activity, JoinActivity2.class);
					AdHelper.runAfterAd(((JoinActivity) target).activity, new ActivityTask(this, 10, intent));
				} else {
					Globaldata.hideLoading();
					Toast.makeText((JoinActivity) target, task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
				}
					return;
				default:
				// Hands the task's outcome to the waiting continuation
				exception = task.getException();
				// An exception takes priority. The other two branches run only when getException() returned
				// null.
				if (exception == null) {
					if (task.isCanceled()) {
						((kotlinx.coroutines.CancellableContinuation) target).cancel(null);
					} else {
						((kotlinx.coroutines.CancellableContinuation) target).resumeWith(task.getResult());
					}
				} else {
					((kotlinx.coroutines.CancellableContinuation) target).resumeWith(kotlin.ResultKt.createFailure(exception));
				}

		}
	}
}
