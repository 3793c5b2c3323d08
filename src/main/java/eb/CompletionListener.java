/*
 * Ties the end of the video playback to the same exit path the red button uses.
 */
package eb;

import android.media.MediaPlayer;

import com.zenveren.findnewfriend.randomfriend.Activity.DisableVideoCall.Random_VideoCallActivity;

/**
 * The end of the video is the partner hanging up: the call is over and the screen leaves through
 * its exit interstitial, as the red button does.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Random_VideoCallActivity activity;

    public CompletionListener(Random_VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Cleared before the exit starts, so code that reads it during the exit sees the call as
        // over.
        activity.isCallActive = false;
        activity.showExitAd();
    }
}
