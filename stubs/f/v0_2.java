// Stand-in for AndroidX ToolbarActionBar (R8 name f.v0_2): the support action bar backed by a Toolbar; home-as-up shows the toolbar's navigation view.
package f;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public class v0_2 extends b_2 {
    public final Toolbar toolbar;
    public final f0_2 windowCallback;
    // The menu callback handed to the window callback; this bar shows no menu, so it is the bar itself.
    public final Object A = this;

    public v0_2(Toolbar toolbar, CharSequence title, f0_2 windowCallback) {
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
