/*
 * Kept at runtime so that tag and intEncoding can be read by reflection; ProtobufConfig builds the
 * same values without an annotated property.
 */
package protobuf.encoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field number of a property and how its integers are written.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Protobuf {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;

    /** DEFAULT is a plain varint, SIGNED a zigzag varint, FIXED a little-endian fixed width. */
    enum IntEncoding {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
