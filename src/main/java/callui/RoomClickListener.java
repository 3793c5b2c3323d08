/*
 * Click handler for RoomActivity's buttons. Kind 0 goes back. Kinds 1, 2 and any other value all
 * call openJoinActivity4, so the kind only matters when it is 0.
 */
package callui;

import android.view.View;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.RoomActivity;

public final class RoomClickListener implements View.OnClickListener {
    public final RoomActivity activity;
    public final int kind;

    public RoomClickListener(RoomActivity roomActivity, int kind) {
        this.kind = kind;
        this.activity = roomActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomActivity roomActivity = this.activity;
        switch (kind) {
            case 0:
                roomActivity.onBackPressed();
                return;
            case 1:
                RoomActivity.openJoinActivity4(roomActivity);
                return;
            case 2:
                RoomActivity.openJoinActivity4(roomActivity);
                return;
            default:
                RoomActivity.openJoinActivity4(roomActivity);
                return;
        }
    }
}
