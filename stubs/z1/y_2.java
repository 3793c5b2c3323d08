// Stand-in for Google Mobile Ads FullScreenContentCallback: d = clicked, e = dismissed, f = failed to show, g = impression, h = shown.
package z1;

import j6.l_2;

public abstract class y_2 {
    public void d() {
    }

    public void e() {
    }

    public void f(l_2 error) {
    }

    public void g() {
    }

    public void h() {
    }
}
