/*
 * Callback contract that delivers a single String result through onResult.
 */
package app.ads3;

public interface StringCallback {
    void onResult(String result);
}
