/*
 * Click handler for JoinActivity2's buttons. Kind 0 behaves like the back button. Kinds 1, 2 and
 * every other value call openRoomActivity.
 */
package callui;

import android.view.View;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity2;

public final class Join2ClickListener implements View.OnClickListener {
    public final JoinActivity2 activity;
    public final int kind;
    public Join2ClickListener(JoinActivity2 joinActivity2, int kind) {
        this.kind = kind;
        this.activity = joinActivity2;
    }
    @Override
    public final void onClick(View view) {
        JoinActivity2 joinActivity2 = this.activity;
        // Cases 1 and 2 do the same thing as default, so any kind other than 0 opens the room
        // screen. The kind can therefore change without any effect unless it becomes 0.
        switch (kind) {
            case 0:
                joinActivity2.onBackPressed();
                return;
            case 1:
                JoinActivity2.openRoomActivity(joinActivity2);
                return;
            case 2:
                JoinActivity2.openRoomActivity(joinActivity2);
                return;
            default:
                JoinActivity2.openRoomActivity(joinActivity2);
                return;
        }
    }
}
