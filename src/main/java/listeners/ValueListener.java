/*
 * ListenerNotifier calls onValue with the value it was built with, on whatever thread runs it.
 */
package listeners;

public interface ValueListener {
    void onValue(Object value);
}
