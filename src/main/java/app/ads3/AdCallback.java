/*
 * The caller's next step, handed to the ad helpers and run when they finish.
 */
package app.ads3;

/**
 * What runs once an ad step is over (shown, skipped or failed), or once a load has ended.
 */
public interface AdCallback {
    void onComplete();
}
