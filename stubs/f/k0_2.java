// Stand-in for AndroidX AppCompatDelegateImpl (R8 name f.k0_2): holds the host, the support action bar, the title and the window callback.
package f;

import android.app.Activity;

public class k0_2 {
    public Object G;
    public b_2 L;
    public Object M;
    public CharSequence N;
    public final f0_2 J = new f0_2();

    public k0_2(Object host) {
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
}
