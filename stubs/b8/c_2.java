// Stand-in for Play Core's AppUpdateManager provider: makes the manager once.
package b8;

import android.content.Context;

import app.ads.e_2;

public final class c_2 {
    private final Context context;
    private e_2 manager;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized Object a() {
        if (manager == null) {
            manager = new e_2(context);
        }
        return manager;
    }
}
