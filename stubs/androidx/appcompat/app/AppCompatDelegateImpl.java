// Stand-in for AndroidX AppCompatDelegateImpl: holds the host, the support action bar, the title and the window callback.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatDelegateImpl {
    public Object G;
    public ActionBar L;
    public Object M;
    public CharSequence N;
    public final AppCompatWindowCallback J = new AppCompatWindowCallback();

    public AppCompatDelegateImpl(Object host) {
        G = host;
        if (host instanceof Activity) {
            N = ((Activity) host).getTitle();
        }
    }

    // ensureSubDecor(): the plain activity window is the decor here; nothing to install.
    public void D() {
    }

    // invalidateOptionsMenu(): the stand-in shows no options menu.
    public void c() {
    }

    // The window callback (J): holds the action bar's menu callback.
    public static class AppCompatWindowCallback {
        public Object y;
    }
}
