// Stand-in for PermissionX's PermissionMediator (what PermissionX.init(activity) gives): starts a permission request for an activity; b(...) is permissions(...).
package kb;

import android.app.Activity;

import com.permissionx.guolindev.request.PermissionBuilder;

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
