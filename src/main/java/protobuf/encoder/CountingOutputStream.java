/*
 * Discards every byte written and only counts them. ProtobufDataEncoder uses it to measure a
 * nested message's encoded length before writing that message.
 */
package protobuf.encoder;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count = 0;

    @Override
    public final void write(int b) {
        ++this.count;
    }

    @Override
    public final void write(byte[] b) {
        this.count += b.length;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // Applies the same bounds rules as OutputStream. The off + len < 0 test catches int
        // overflow, for example off = 1 with len = Integer.MAX_VALUE.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }
}
