/*
 * A short one-shot timer for ConnectionActivity. It lasts 500 ms with a 400 ms interval, and
 * onTick does nothing. When it finishes, it removes CallActivity.incomingUser's entry from
 * activeUsersRef by passing null to k. It then picks a random pending user and starts
 * Random_VideoCallActivity with that user's video URL in the "video_url" extra.
 */
package callui;

import android.content.Intent;
import android.os.CountDownTimer;

import com.zenveren.findnewfriend.randomfriend.Activity.DisableVideoCall.Random_VideoCallActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.CallActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.ConnectionActivity;

import java.util.Random;

public final class RandomCallTimer extends CountDownTimer {
    public final ConnectionActivity activity;

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    public RandomCallTimer(ConnectionActivity connectionActivity) {
        super(500, 400);
        this.activity = connectionActivity;
    }

    @Override
    public final void onFinish() {
        String incomingUser = CallActivity.incomingUser;
        if (incomingUser != "") {
            this.activity.activeUsersRef.i(incomingUser).k(null);
        }
        // nextInt throws IllegalArgumentException when pendingUsers is empty, so the list must
        // hold at least one user. With 3 users the index is 0, 1 or 2.
        int nextInt = new Random().nextInt(this.activity.pendingUsers.size());
        ConnectionActivity connectionActivity = this.activity;
        connectionActivity.intent = new Intent(connectionActivity, Random_VideoCallActivity.class);
        // Appending "" turns a null URL into the text "null" rather than leaving the extra null.
        connectionActivity.intent.putExtra("video_url", connectionActivity.pendingUsers.get(nextInt).getvideourl() + "");
        // The video is this screen's call: a partner found later must not open a second one.
        this.activity.isStarted = true;
        this.activity.startActivity(this.activity.intent);
    }
}
