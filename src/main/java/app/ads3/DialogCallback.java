/*
 * Callback contract that is handed an AlertDialog through onDialogReady.
 */
package app.ads3;

import android.app.AlertDialog;

public interface DialogCallback {
    void onDialogReady(AlertDialog dialog);
}
