// Stand-in for Google Mobile Ads client logger: k = warning, h = error.
package w5;

import android.util.Log;

public class d0_2 {
    public static void k(String message, Throwable t) {
        Log.w("Ads", message, t);
    }

    public static void h(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
