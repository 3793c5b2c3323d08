/*
 * A 10 second countdown with a 1 second interval. It writes the remaining seconds to
 * ConnectionActivity's timerText. Nothing happens when it finishes.
 */
package callui;

import android.os.CountDownTimer;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.ConnectionActivity;

public final class TimeoutTimer extends CountDownTimer {
    public final ConnectionActivity activity;

    @Override
    public final void onFinish() {
    }

    public TimeoutTimer(ConnectionActivity connectionActivity) {
        super(10000, 1000);
        this.activity = connectionActivity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the remainder. For example, 9500 ms left shows "9" and 999 ms
        // shows "0".
        this.activity.timerText.setText(String.valueOf(millisUntilFinished / 1000));
    }
}
