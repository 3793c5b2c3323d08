/*
 * Generic encoder contract: writes one value of type V into a context of type C and may fail with
 * IOException.
 */
package encoders;

import java.io.IOException;

public interface Encoder<V, C> {
    void encode(V value, C context) throws IOException;
}
