/*
 * Completion callback for two kinds of Task, with the kind fixed at construction choosing the
 * branch of every onComplete; any kind other than 0, not only 1, takes the logging branch.
 */
package z1;

import android.util.Log;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;

import auth.TokenResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Kind 0: the installation token answer; a successful one is kept in Globaldata.token.
 * Kind 1: the topic subscription answer; it is logged.
 */
public final class ResultListener implements OnCompleteListener {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 0) {
            if (task.isSuccessful()) {
                // Each success overwrites the shared token, so the latest answer wins; a failure
                // keeps the earlier value.
                Globaldata.token = ((TokenResult) task.getResult()).token;
            } else {
                Log.e("firebase", "installation token failed", task.getException());
            }
        } else {
            Log.d("firebase", task.isSuccessful() ? "subscribed to topic" : "topic subscription failed: " + task.getException());
        }
    }
}
