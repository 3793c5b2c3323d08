// Stand-in for AndroidX ContextCompat (R8 name c0.g_2): permission check on a context.
package c0;

import android.content.Context;

public class g_2 {
    // checkSelfPermission(context, permission)
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
