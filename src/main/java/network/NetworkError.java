/*
 * FormRequest builds the message from the caught exception's toString, so it begins with that
 * exception's class name.
 */
package network;

/**
 * A failed request: the message says what went wrong.
 */
public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
