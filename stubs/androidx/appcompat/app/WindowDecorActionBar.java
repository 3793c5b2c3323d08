// Stand-in for AndroidX WindowDecorActionBar: the window-decor action bar; the stand-in never installs one.
package androidx.appcompat.app;

/**
 * Abstract and empty here, whereas AndroidX's WindowDecorActionBar is a concrete class.
 */
public abstract class WindowDecorActionBar extends ActionBar {
}
