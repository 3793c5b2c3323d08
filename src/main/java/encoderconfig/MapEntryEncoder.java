/*
 * Encodes Map.Entry values as two-field messages. The key goes under KEY_DESCRIPTOR and the value
 * under VALUE_DESCRIPTOR, in that order.
 */
package encoderconfig;

import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

import protobuf.encoder.ProtobufDataEncoder;

/**
 * Writes a map entry as a message with the key in field 1 and the value in field 2.
 */
public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;

    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        // A value that is not a Map.Entry throws ClassCastException here.
        Map.Entry entry = (Map.Entry) value;
        // Key then value; each add picks its overload by the static type Object.
        context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
        context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
    }
}
