/*
 * The pairing step that ZippingEmitter applies to values with the same index.
 */
package app.flow.continuations;

/**
 * Combines one value of each zipped source.
 */
public interface Transform {
    Object apply(Object first, Object second);
}
