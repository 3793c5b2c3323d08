/*
 * Sets the call flag once the video is ready. It is the only place shown that sets it to true,
 * while completion and error clear it.
 */
package eb;

import android.media.MediaPlayer;

import com.zenveren.findnewfriend.randomfriend.Activity.DisableVideoCall.Random_VideoCallActivity;

/**
 * The video is ready: VideoView starts it (start() was already asked for), and the call is on.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final Random_VideoCallActivity activity;

    public PreparedListener(Random_VideoCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Only the flag changes here; playback itself is left to VideoView.
        activity.isCallActive = true;
    }
}
