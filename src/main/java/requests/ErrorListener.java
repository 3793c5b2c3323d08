/*
 * FormRequest posts each failure here through a main-looper Handler, at most once per request.
 */
package requests;

import network.NetworkError;

/**
 * Receives every failure of a request (network, non-2xx status) on the main thread.
 */
public interface ErrorListener {
    void onErrorResponse(NetworkError error);
}
