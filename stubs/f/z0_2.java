// Stand-in for AndroidX WindowDecorActionBar (R8 name f.z0_2): the window-decor action bar; the stand-in never installs one.
package f;

public abstract class z0_2 extends b_2 {
}
