// Stand-in for AndroidX AppCompatActivity: a plain Activity with the AppCompat delegate and support action bar that Globaldata.setToolbarTitle uses.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Extends plain Activity, whereas AndroidX's AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {
    private AppCompatDelegateImpl delegate;

    // One delegate per activity, hosted by this activity.
    public Object getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    // getSupportActionBar(): the action bar the delegate holds (the toolbar one once installed).
    public ActionBar z() {
        return ((AppCompatDelegateImpl) getDelegate()).L;
    }
}
