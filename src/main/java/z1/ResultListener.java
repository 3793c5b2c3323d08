package z1;

import android.util.Log;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;

import auth.TokenResult;
import g7.c_2;
import g7.h_2;

/**
 * Kind 0: the installation token answer; a successful one is kept in Globaldata.token.
 * Kind 1: the topic subscription answer; it is logged.
 */
public final class ResultListener implements c_2 {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void d(h_2 task) {
        if (kind == 0) {
            if (task.j()) {
                Globaldata.token = ((TokenResult) task.h()).token;
            } else {
                Log.e("firebase", "installation token failed", task.g());
            }
        } else {
            Log.d("firebase", task.j() ? "subscribed to topic" : "topic subscription failed: " + task.g());
        }
    }
}
