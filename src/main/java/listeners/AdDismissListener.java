package listeners;

import app.ads3.DismissCallback;

/**
 * What runs after the app-open ad has gone.
 */
public interface AdDismissListener extends DismissCallback {
}
