// Stand-in for androidx.fragment.app.FragmentActivity: the host activity (finish() comes from Activity).
package androidx.fragment.app;

public class x_2 extends androidx.activity.j_2 {
}
