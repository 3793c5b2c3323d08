/*
 * Click handler for VideoCallActivity. Kind 0 passes the clicked view to onCallClicked. Any other
 * kind shows the reportdailog layout through Globaldata.showLayoutDialog, with a LayoutCallback of
 * kind 5 bound to the same activity.
 */
package callui;

import android.view.View;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.VideoCallActivity;
import com.zenveren.findnewfriend.randomfriend.R;

import callbacks.LayoutCallback;

public final class VideoCallClickListener implements View.OnClickListener {
    public final VideoCallActivity activity;
    public final int kind;

    public VideoCallClickListener(VideoCallActivity videoCallActivity, int kind) {
        this.kind = kind;
        this.activity = videoCallActivity;
    }

    @Override
    public final void onClick(View view) {
        VideoCallActivity videoCallActivity = this.activity;
        switch (kind) {
            case 0:
                videoCallActivity.onCallClicked(view);
                return;
            default:
                // The dialog is shown over videoCallActivity.activity, and any handling of it is
                // left to LayoutCallback kind 5.
                Globaldata.showLayoutDialog(videoCallActivity.activity, R.layout.reportdailog, new LayoutCallback(videoCallActivity, 5));
                return;
        }
    }
}
