/*
 * One listener class serves four call controls, told apart by kind. The report and leave paths go
 * through shared helpers; the mic keeps its state in the button itself.
 */
package eb;

import android.view.View;

import callbacks.LayoutCallback;

import com.zenveren.findnewfriend.randomfriend.ASds.Globaldata;
import com.zenveren.findnewfriend.randomfriend.Activity.DisableVideoCall.Random_VideoCallActivity;
import com.zenveren.findnewfriend.randomfriend.R;

/**
 * Controls of Random_VideoCallActivity: 0 report (the report dialog, as on the call screen),
 * 1 the red button (leave through the interstitial), 2 the mic (toggles its muted state and
 * icon), 3 switch camera.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Random_VideoCallActivity activity;
    public final int kind;

    public ActionClickListener(Random_VideoCallActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Shows the report layout through the shared dialog helper; LayoutCallback with
                // code 5 wires that layout to this activity.
                Globaldata.showLayoutDialog(activity, R.layout.reportdailog, new LayoutCallback(activity, 5));
                return;
            case 1:
                // The same exit path that the video's end and a playback error use.
                activity.showExitAd();
                return;
            case 2:
                // Selected means muted; the icons are the call screen's mute pair.
                boolean muted = !activity.micButton.isSelected();
                activity.micButton.setSelected(muted);
                // For example, muted true shows btn_unmute_normal, the icon for turning sound back
                // on.
                activity.micButton.setImageResource(muted ? R.drawable.btn_unmute_normal : R.drawable.btn_mute_normal);
                return;
            default:
                // Kind 3 and any other unknown kind land here.
                activity.switchCamera();
        }
    }
}
