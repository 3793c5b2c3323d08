// Stand-in for AndroidX ToolbarActionBar: the support action bar backed by a Toolbar; home-as-up shows the toolbar's navigation view.
package androidx.appcompat.app;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class ToolbarActionBar extends ActionBar {
    public final Toolbar toolbar;
    public final AppCompatDelegateImpl.AppCompatWindowCallback windowCallback;
    // The menu callback handed to the window callback; this bar shows no menu, so it is the bar itself.
    public final Object A = this;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.windowCallback = windowCallback;
        // The window title only fills a toolbar that has no title of its own.
        CharSequence current = toolbar.getTitle();
        if (current == null || current.length() == 0) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public void y() {
    }

    @Override
    public void M(boolean enabled) {
        toolbar.navigationView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void O() {
    }

    @Override
    public void N() {
    }
}
