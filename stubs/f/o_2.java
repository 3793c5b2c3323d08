// Stand-in for AndroidX AppCompatActivity (R8 name f.o_2): a plain Activity with the AppCompat delegate and support action bar that Globaldata.setToolbarTitle uses.
package f;

import android.app.Activity;

public class o_2 extends Activity {
    private k0_2 delegate;

    // getDelegate(): one delegate per activity, hosted by this activity.
    public Object y() {
        if (delegate == null) {
            delegate = new k0_2(this);
        }
        return delegate;
    }

    // getSupportActionBar(): the action bar the delegate holds (the toolbar one once installed).
    public b_2 z() {
        return ((k0_2) y()).L;
    }
}
