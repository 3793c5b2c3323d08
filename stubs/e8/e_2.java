// Stand-in for Play Core's ReviewService: the in-app review service of this process (always available, so requests go through its connection f8.i_2).
package e8;

import android.content.Context;

public final class e_2 {
    public static final ka.c_2 c = new ka.c_2("ReviewService");
    /** The service connection. */
    public final f8.i_2 a;
    /** The package name. */
    public final String b;
    public final Context context;

    public e_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
        this.a = new f8.i_2(c);
    }
}
