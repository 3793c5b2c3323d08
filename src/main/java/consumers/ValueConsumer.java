/*
 * Single-method sink for one untyped value, so any one-argument lambda can serve.
 */
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
