// Stand-in for PermissionX (R8 name kb.a_2, PermissionX.init(activity)): starts a permission request for an activity.
package kb;

import android.app.Activity;

public class a_2 {
    public final Activity activity;

    public a_2(Activity activity) {
        this.activity = activity;
    }

    // permissions(...)
    public PermissionBuilder b(String... permissions) {
        return new PermissionBuilder(activity, permissions);
    }
}
