/*
 * Birthday picker result handler: the accepted string goes into the date of birth field as it is,
 * with no parsing or check. kind is kept but unused. It changes a view, so it must run on the UI
 * thread.
 */
package callback;

import app.ads3.StringCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.ProfileActivity4;

/**
 * Receives the date the birthday picker accepted (dd-MM-yyyy) and puts it in ProfileActivity4's
 * date of birth field.
 */
public final class DateSelectedCallback implements StringCallback {
    public final ProfileActivity4 activity;
    public final int kind;

    public DateSelectedCallback(ProfileActivity4 activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResult(String result) {
        activity.dateOfBirthField.setText(result);
    }
}
