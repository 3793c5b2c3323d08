/*
 * Click handler for JoinActivity4. Kind 0 goes back. Every other kind, including 1 and 2, calls
 * JoinActivity4.requestPermissions with the activity.
 */
package callui;

import android.view.View;

import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity4;

public final class Join4ClickListener implements View.OnClickListener {
    public final JoinActivity4 activity;
    public final int kind;

	public Join4ClickListener(JoinActivity4 joinActivity4, int kind) {
		this.kind = kind;
		this.activity = joinActivity4;
	}

	@Override
	public final void onClick(View view) {
		JoinActivity4 joinActivity4 = this.activity;
		switch (kind) {
			case 0:
				joinActivity4.onBackPressed();
				return;
			case 1:
				JoinActivity4.requestPermissions(joinActivity4);
				return;
			case 2:
				JoinActivity4.requestPermissions(joinActivity4);
				return;
			default:
				JoinActivity4.requestPermissions(joinActivity4);
				return;
		}
	}

}
