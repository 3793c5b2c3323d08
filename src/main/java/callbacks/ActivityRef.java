/*
 * Holds one Object and casts it on use, so each callback works only when the held object has the
 * type it expects. The permission result needs a TargetHolder whose own target is an Activity; the
 * date result needs an EditInfoActivity. The two onResult overloads differ only by parameters, one
 * from each interface.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.TargetHolder;

import java.util.List;

import ads.AdHelper;
import app.ads3.StringCallback;
import app.handlers.ActivityTask;

import com.zenveren.findnewfriend.randomfriend.Activity.EditInfoActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.ConnectionActivity;

import com.permissionx.guolindev.callback.RequestCallback;

/**
 * Holds one screen for a callback. Its role follows what it holds: a TargetHolder around
 * JoinActivity4 gets the camera and microphone result, an EditInfoActivity gets the picked birth
 * date, and a ConnectionActivity is the waiting screen that c7.PartnerQueryListener kind 15 reads.
 */
public final class ActivityRef implements RequestCallback, StringCallback {
    public final Object target;

    public ActivityRef(Object target) {
        this.target = target;
    }

    /**
     * Permission result for JoinActivity4: with both granted the waiting screen opens after the
     * interstitial (ActivityTask kind 12 starts it from the held activity); otherwise a toast.
     */
    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        // The holder, not just the activity, goes to ActivityTask, which starts the waiting screen
        // from it.
        TargetHolder host = (TargetHolder) target;
        Activity activity = (Activity) host.target;
        // allGranted alone decides; the granted and denied lists are not read.
        if (allGranted) {
            AdHelper.showInterstitial(activity, new ActivityTask(host, 12, new Intent(activity, ConnectionActivity.class)));
        } else {
            // No retry is set up here; the screen stays as it is.
            Toast.makeText(activity, "Camera and microphone permissions are needed for a call", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Birth date picked on EditInfoActivity.
     */
    @Override
    public void onResult(String result) {
        ((EditInfoActivity) target).dateOfBirthField.setText(result);
    }
}
