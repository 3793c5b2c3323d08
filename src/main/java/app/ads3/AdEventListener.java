/*
 * Callback contract with two hooks: the ad was dismissed, or it failed.
 */
package app.ads3;

public interface AdEventListener {
    void onAdDismissed();
    void onAdFailed();
}
