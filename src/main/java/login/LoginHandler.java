/*
 * Takes the three values of Activity.onActivityResult unchanged and returns a boolean to its
 * caller.
 */
package login;

import android.content.Intent;

/**
 * Finishes a pending login with the data the login activity returned.
 */
public interface LoginHandler {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
