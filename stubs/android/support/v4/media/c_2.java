// Stand-in for an R8-merged AndroidX compat helper (android.support.v4.media.c_2): notification-permission check and the app's primary colour.
package android.support.v4.media;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.zenveren.findnewfriend.randomfriend.R;

public class c_2 {
    // true when the app may post notifications
    public static boolean y(Context context) {
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    // the colour the custom tab toolbar takes
    public static int a(Context context) {
        return context.getColor(R.color.colorPrimary);
    }
}
