/*
 * Turns any video playback error into the end of the call, with a short message, then the normal
 * exit.
 */
package eb;

import android.media.MediaPlayer;
import android.widget.Toast;

import com.zenveren.findnewfriend.randomfriend.Activity.DisableVideoCall.Random_VideoCallActivity;

/**
 * A video that cannot be played ends the call with the screen's "Error connecting" message and
 * leaves through the exit interstitial. Returning true keeps VideoView's own error dialog away.
 */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final Random_VideoCallActivity activity;

    public ErrorListener(Random_VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Cleared first, as on normal completion, so the exit path sees the call as over.
        activity.isCallActive = false;
        Toast.makeText(activity, "Error connecting", Toast.LENGTH_SHORT).show();
        activity.showExitAd();
        // True marks the error as handled, so VideoView does not also call a completion listener
        // or show its dialog.
        return true;
    }
}
