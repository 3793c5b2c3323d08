/*
 * Single-method interface, so a lambda can serve as the handler for a finished intent.
 */
package core;

import android.content.Intent;

/**
 * Told the intent whose work has finished.
 */
public interface IntentHandler {
    void handle(Intent intent);
}
