// Stand-in for AndroidX ActionBar (R8 name f.b_2): the support action bar calls Globaldata.setToolbarTitle makes.
package f;

public abstract class b_2 {
    // onDestroy(), called on the old bar when another replaces it.
    public abstract void y();

    // setDisplayHomeAsUpEnabled(boolean).
    public abstract void M(boolean enabled);

    public abstract void O();

    public abstract void N();
}
