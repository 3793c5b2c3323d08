package callui;

import android.content.Intent;
import android.widget.Toast;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity2;

import ads.AdHelper;
import app.handlers.ActivityTask;

/**
 * Kind 0 expects a JoinActivity target and any other kind expects an xc.g_2. Otherwise the casts
 * throw ClassCastException.
 */
public final class TaskCompleteListener implements g7.c_2 {
    public final Object target;
    public final int kind;
    public TaskCompleteListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

	@Override
    public final void d(g7.h_2 task) {
		Exception exception;
        switch (kind) {
            case 0:
			//here we get responds when user is info successfully added and put on firebase db
				if (task.j()) {
					// Stops the loading started by JoinClickListener before the ad step runs.
					Globaldata.hideLoading();
					Intent intent = new Intent(((JoinActivity) target).activity, JoinActivity2.class);
					AdHelper.runAfterAd(((JoinActivity) target).activity, new ActivityTask(this, 10, intent));
				} else {
					Globaldata.hideLoading();
					Toast.makeText((JoinActivity) target, task.g().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
				}
					return;
				default:
				// Hands the task's outcome to the waiting continuation
				exception = task.g();
				// An exception takes priority. The other two branches run only when g() returned
				// null.
				if (exception == null) {
					if (((g7.o_2) task).d) {
						((xc.g_2) target).d(null);
					} else {
						((xc.g_2) target).resumeWith(task.h());
					}
				} else {
					((xc.g_2) target).resumeWith(bb.g_2.h(exception));
				}

		}
	}
}
