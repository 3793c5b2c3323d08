// Stand-in for androidx.fragment.app.FragmentActivity: the host activity (finish() comes from Activity).
package androidx.fragment.app;

public class FragmentActivity extends androidx.activity.ComponentActivity {
}
