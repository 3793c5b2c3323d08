/*
 * Ends a video call when run. It is built with kind 0 and posted 1000 ms later after the remote
 * user leaves.
 */
package callui;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.VideoCallActivity;

public final class DelayedActionRunnable implements Runnable {
    public final VideoCallActivity activity;
    public final int kind;

    public DelayedActionRunnable(VideoCallActivity videoCallActivity, int kind) {
        this.kind = kind;
        this.activity = videoCallActivity;
    }


    @Override
    public final void run() {
        VideoCallActivity videoCallActivity = this.activity;
        // Kind 0 only calls endCall. Any other kind first finishes the activity and then calls
        // endCall on it.
        switch (kind) {
            case 0:
                videoCallActivity.endCall();
                return;
            default:
                videoCallActivity.finish();
                videoCallActivity.endCall();
                return;
        }
    }
}
