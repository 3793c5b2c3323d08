/*
 * AtomicReference lets threads read and swap the value without locking; the first value, null
 * included, comes from the constructor.
 */
package valueimpl;

import java.util.concurrent.atomic.AtomicReference;

import values.ValueSource;

/**
 * Holds the current value; both kinds notify their listeners the same way.
 */
public final class ValueReference implements ValueSource {
    public final AtomicReference value;
    public final int kind;

    public ValueReference(Object value, int kind) {
        this.value = new AtomicReference(value);
        this.kind = kind;
    }
}
