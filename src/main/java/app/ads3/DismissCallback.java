/*
 * The callback is given no detail on which of the two endings happened.
 */
package app.ads3;

/**
 * Told when a full-screen ad has closed or could not show.
 */
public interface DismissCallback {
    void onDismissed();
}
