// Stand-in for Play Core's app-update service connection: runs posted requests on the main looper.
package b8;

import android.os.Handler;
import android.os.Looper;

public final class o_2 {
    public Handler a() {
        return new Handler(Looper.getMainLooper());
    }
}
