/*
 * Only wraps the Intent; setting the URL and starting it are left to whoever holds it.
 */
package app.common;

import android.content.Intent;

/**
 * A custom-tab view intent, ready to get its URL and be started.
 */
public final class TabIntent {
    public final Intent intent;

    public TabIntent(Intent intent) {
        this.intent = intent;
    }
}
