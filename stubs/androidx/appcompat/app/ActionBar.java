// Stand-in for AndroidX ActionBar: the support action bar calls Globaldata.setToolbarTitle makes.
package androidx.appcompat.app;

public abstract class ActionBar {
    // onDestroy(), called on the old bar when another replaces it.
    public abstract void y();

    // setDisplayHomeAsUpEnabled(boolean).
    public abstract void M(boolean enabled);

    public abstract void O();

    public abstract void N();
}
