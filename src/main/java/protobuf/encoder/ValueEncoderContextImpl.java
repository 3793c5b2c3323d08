/*
 * Every add first claims the context through checkNotUsed, then passes its value, with the current
 * field and skipDefault, to one ProtobufDataEncoder method, so a context handed to a value encoder
 * yields at most one write.
 */
package protobuf.encoder;

import encoders.EncodingException;
import encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Lets a value encoder write exactly one value for the current field of the encoder.
 */
public final class ValueEncoderContextImpl {
    public final ProtobufDataEncoder encoder;
    /**
     * Set by the first add; a second add throws EncodingException before anything is written.
     */
    public boolean inline;
    /**
     * field and skipDefault are read at each add, so they must be set before the value encoder
     * calls add.
     */
    public FieldDescriptor field;
    public boolean skipDefault;

    public ValueEncoderContextImpl(ProtobufDataEncoder encoder) {
        this.encoder = encoder;
    }

    private void checkNotUsed() {
        if (inline) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        inline = true;
    }

    public ValueEncoderContextImpl add(String value) throws IOException {
        checkNotUsed();
        encoder.internalAdd(field, value, skipDefault);
        return this;
    }

    public ValueEncoderContextImpl add(double value) throws IOException {
        checkNotUsed();
        encoder.encodeDouble(field, value, skipDefault);
        return this;
    }

    public ValueEncoderContextImpl add(float value) throws IOException {
        checkNotUsed();
        encoder.internalAdd(field, value, skipDefault);
        return this;
    }

    public ValueEncoderContextImpl add(int value) throws IOException {
        checkNotUsed();
        encoder.encodeInt32(field, value, skipDefault);
        return this;
    }

    public ValueEncoderContextImpl add(long value) throws IOException {
        checkNotUsed();
        encoder.encodeInt64(field, value, skipDefault);
        return this;
    }

    public ValueEncoderContextImpl add(boolean value) throws IOException {
        checkNotUsed();
        // A boolean is written as int32 1 or 0, so true is written the same way as add(1).
        encoder.encodeInt32(field, value ? 1 : 0, skipDefault);
        return this;
    }

    public ValueEncoderContextImpl add(byte[] value) throws IOException {
        checkNotUsed();
        encoder.internalAdd(field, value, skipDefault);
        return this;
    }
}
