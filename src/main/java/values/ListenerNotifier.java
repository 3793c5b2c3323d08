/*
 * The value is fixed when the notifier is built, so the listener gets it even if the source has
 * changed since; whatever runs it decides the listener's thread.
 */
package values;

import listeners.ValueListener;

/**
 * Hands one value to a listener when run.
 */
public final class ListenerNotifier implements Runnable {
    public final ValueListener listener;
    public final Object value;
    public final int kind;

    public ListenerNotifier(ValueListener listener, Object value, int kind) {
        this.listener = listener;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onValue(value);
    }
}
