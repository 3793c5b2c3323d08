// Stand-in for Play Core's app-update component (an R8-merged name): holds the AppUpdateManager provider in D.
package androidx.appcompat.widget;

public final class g4_2 {
    /** A b8.c_2 that provides the app.ads.e_2. */
    public final Object D;

    public g4_2(l3.i_2 module) {
        this.D = new b8.c_2(module.context);
    }
}
