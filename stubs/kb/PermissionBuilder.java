// Stand-in for PermissionX PermissionBuilder: answers from the permissions the app holds and asks the activity for the missing ones.
package kb;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder {
    static final int REQUEST_CODE = 1;

    public final Activity activity;
    public final String[] permissions;

    public PermissionBuilder(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    // request(callback): the callback gets the answer at once, after the missing permissions are
    // requested from the activity.
    public void e(RequestCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
            }
        }
        if (!denied.isEmpty()) {
            activity.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }
        callback.onResult(denied.isEmpty(), granted, denied);
    }
}
