/*
 * Lets code build a Protobuf value from plain arguments: annotationType returns Protobuf.class so
 * it reads as that annotation, and tag() and intEncoding() return the constructor's arguments.
 */
package protobuf.encoder;

import java.lang.annotation.Annotation;

/**
 * A {@link Protobuf} annotation built at runtime.
 */
public final class ProtobufConfig implements Protobuf {
    public final int tag;
    public final Protobuf.IntEncoding format;

    public ProtobufConfig(int tag, Protobuf.IntEncoding format) {
        this.tag = tag;
        this.format = format;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Protobuf.IntEncoding intEncoding() {
        return format;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
