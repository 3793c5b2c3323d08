/*
 * Creates a new ACTION_VIEW intent on each build, using the support custom-tabs extra names.
 */
package app.common;

import android.content.Intent;
import android.os.Bundle;

/**
 * Builds the custom-tab intent: a view intent that asks the browser for a custom tab with the
 * given toolbar colour.
 */
public final class TabIntentBuilder {
    public static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    public static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    public int toolbarColor;

    public TabIntent build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        // The session key must be present, even with a null binder, for the intent to be read as a
        // custom-tab request.
        extras.putBinder(EXTRA_SESSION, null);
        intent.putExtras(extras);
        // A toolbarColor that was never set is sent as 0.
        intent.putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor);
        return new TabIntent(intent);
    }
}
