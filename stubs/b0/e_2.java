// Stand-in for AndroidX ActivityCompat (R8 name b0.e_2): asks the activity for runtime permissions.
package b0;

import android.app.Activity;

public class e_2 {
    // requestPermissions(activity, permissions, requestCode)
    public static void c(Activity activity, String[] permissions, int requestCode) {
        // There is no check here, whereas AndroidX's ActivityCompat rejects null or empty
        // permission names with IllegalArgumentException.
        activity.requestPermissions(permissions, requestCode);
    }
}
