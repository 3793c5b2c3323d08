/*
 * Writes objects in the Protocol Buffers wire format to a byte stream. Each field is written as a
 * varint tag, (field number << 3) | wire type, followed by its payload; field numbers come from
 * the Protobuf annotation on each FieldDescriptor. The public add methods skip zero and empty
 * values, and the Object overload routes through internalAdd, which dispatches on the value's
 * runtime type. Nested messages go through encodeNested, which encodes each one twice, first into
 * a CountingOutputStream to learn its length. The output field is shared state: it is swapped
 * during measuring and must point back at the real stream afterwards.
 */
package protobuf.encoder;

import com.google.android.gms.internal.ads.uk0;
import com.google.android.gms.internal.measurement.o0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import encoderconfig.MapEntryEncoder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;
import encoders.ValueEncoderFunction;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final FieldDescriptor KEY_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    public static final FieldDescriptor VALUE_DESCRIPTOR;
    public static final Charset UTF_8;
    public final ObjectEncoder fallbackEncoder;
    public final Map objectEncoders;
    public OutputStream output;
    /**
     * One reusable context is handed to registered value encoders. internalAdd resets its field,
     * inline and skipDefault before each use.
     */
    public final ValueEncoderContextImpl valueEncoderContext = new ValueEncoderContextImpl(this);

    public final Map valueEncoders;

    public ProtobufDataEncoder(ByteArrayOutputStream byteArrayOutputStream, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
        this.output = byteArrayOutputStream;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * For example, a field annotated with tag 3 returns 3, which callers shift into the tag as 3
     * << 3 | wireType.
     */
    public static int getFieldNumber(FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) fieldDescriptor.annotations.get(Protobuf.class);
        if (protobuf != null) {
            return ((ProtobufConfig) protobuf).tag;
        }
        throw new EncodingException("Field has no @Protobuf config");
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long value) throws IOException {
        // Every public add overload passes true, so a zero, an empty string or an empty nested
        // message is left out entirely.
        encodeInt64(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int value) throws IOException {
        encodeInt32(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, double value) throws IOException {
        encodeDouble(fieldDescriptor, value, true);
        return this;
    }

    /**
     * z is the skip-default flag. When it is true, values equal to zero or empty are not written.
     */
    public final ProtobufDataEncoder internalAdd(FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        Encoder valueEncoderFunction;
        ObjectEncoder objectEncoder;
        // A null value writes nothing, even when z is false.
        if (obj == null) {
            return this;
        }
        if (obj instanceof CharSequence) {
            String text = obj.toString();
            // The emptiness check counts chars, but the length prefix counts UTF-8 bytes; for
            // example, "é" is 1 char and 2 bytes.
            if (z && text.length() == 0) {
                return this;
            }
            // Wire type 2 is length-delimited: the tag, then the byte length as a varint, then the
            // bytes.
            writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] bytes = text.getBytes(UTF_8);
            writeVarint32(bytes.length);
            output.write(bytes);
            return this;
        }
        if (!(obj instanceof Collection)) {
            if (obj instanceof Map) {
                // Each map entry becomes a nested message through MAP_ENTRY_ENCODER. Because z is
                // false, an entry is written even when it encodes empty.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    encodeNested(MAP_ENTRY_ENCODER, fieldDescriptor, entry, false);
                }
                return this;
            }
            // Double and Float are tested before the general Number case because both are Numbers.
            // They need fixed-width encodings: wire type 1 with 8 little-endian bytes for Double,
            // and wire type 5 with 4 bytes for Float.
            if (obj instanceof Double) {
                double dValue = ((Double) obj).doubleValue();
                if (z && dValue == 0.0d) {
                    return this;
                }
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(dValue).array());
                return this;
            }
            if (obj instanceof Float) {
                float fValue = ((Float) obj).floatValue();
                if (z && fValue == 0.0f) {
                    return this;
                }
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(fValue).array());
                return this;
            }
            // Any other Number, including Integer, goes through encodeInt64 and the field's
            // declared format.
            if (obj instanceof Number) {
                encodeInt64(fieldDescriptor, ((Number) obj).longValue(), z);
                return this;
            }
            // Booleans become 1 or 0, so false is dropped when z is true.
            if (obj instanceof Boolean) {
                encodeInt32(fieldDescriptor, ((Boolean) obj).booleanValue() ? 1 : 0, z);
                return this;
            }
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                if (z && bytes.length == 0) {
                    return this;
                }
                writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
                writeVarint32(bytes.length);
                output.write(bytes);
                return this;
            }
            Class<?> cls = obj.getClass();
            // Encoders are looked up by exact runtime class. A subclass of a registered type does
            // not match and falls through to the later checks.
            objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
            if (objectEncoder != null) {
                encodeNested(objectEncoder, fieldDescriptor, obj, z);
                return this;
            }
            Class<?> cls2 = obj.getClass();
            valueEncoderFunction = (ValueEncoderFunction) this.valueEncoders.get(cls2);
            if (valueEncoderFunction != null) {
                // The context is one shared instance, so its settings are rewritten here before
                // every value-encoder call.
                ValueEncoderContextImpl valueEncoderContextImpl = this.valueEncoderContext;
                valueEncoderContextImpl.inline = false;
                valueEncoderContextImpl.field = fieldDescriptor;
                valueEncoderContextImpl.skipDefault = z;
                valueEncoderFunction.encode(obj, valueEncoderContextImpl);
                return this;
            }
            if (obj instanceof IntEncodable) {
                encodeInt32(fieldDescriptor, ((IntEncodable) obj).getValue(), z);
                return this;
            }
            // An enum is written as its ordinal, so reordering the constants changes the encoded
            // numbers.
            if (obj instanceof Enum) {
                encodeInt32(fieldDescriptor, ((Enum) obj).ordinal(), z);
                return this;
            }
            // Anything not matched above is encoded as a nested message by fallbackEncoder.
            encodeNested(this.fallbackEncoder, fieldDescriptor, obj, z);
            return this;
        }
        // For collections, every element is written under the same field number with z false, so
        // zero or empty elements inside a repeated field are kept.
        Iterator it = ((Collection) obj).iterator();
        while (it.hasNext()) {
            internalAdd(fieldDescriptor, it.next(), false);
        }
        return this;
    }

    public final void encodeDouble(FieldDescriptor fieldDescriptor, double value, boolean z) throws IOException {
        // Both +0.0 and -0.0 compare equal to 0.0, so both are skipped when z is true. NaN is
        // always written.
        if (z && value == 0.0d) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 1);
        output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean value) throws IOException {
        encodeInt32(fieldDescriptor, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        internalAdd(fieldDescriptor, obj, true);
        return this;
    }

    public final void encodeInt32(FieldDescriptor fieldDescriptor, int value, boolean z) throws IOException {
        if (z && value == 0) {
            return;
        }
        // A missing Protobuf annotation throws EncodingException, but only after the zero check,
        // so a skipped zero never needs the annotation.
        Annotation annotation = (Annotation) fieldDescriptor.annotations.get(Protobuf.class);
        if (annotation != null) {
            ProtobufConfig protobufConfig = (ProtobufConfig) annotation;
            int iOrdinal = protobufConfig.format.ordinal();
            int i = protobufConfig.tag;
            // The format's ordinal selects the encoding: 0 writes a plain varint, 1 a zigzag
            // varint, and 2 four little-endian bytes under wire type 5. Any other ordinal writes
            // nothing.
            if (iOrdinal == 0) {
                writeVarint32(i << 3);
                // A negative value takes five bytes because writeVarint32 shifts without sign; for
                // example, -1 becomes FF FF FF FF 0F.
                writeVarint32(value);
            } else if (iOrdinal == 1) {
                writeVarint32(i << 3);
                // Zigzag maps small magnitudes to small numbers: 0→0, -1→1, 1→2, -2→3. Here, value
                // + value equals value << 1.
                writeVarint32((value + value) ^ (value >> 31));
            } else {
                if (iOrdinal != 2) {
                    return;
                }
                writeVarint32((i << 3) | 5);
                output.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
            }
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Uses the same scheme as encodeInt32 with 64-bit payloads. The fixed format uses wire type 1
     * and eight bytes, and zigzag uses a shift of 63.
     */
    public final void encodeInt64(FieldDescriptor fieldDescriptor, long value, boolean z) throws IOException {
        if (z && value == 0) {
            return;
        }
        Annotation annotation = (Annotation) fieldDescriptor.annotations.get(Protobuf.class);
        if (annotation != null) {
            ProtobufConfig protobufConfig = (ProtobufConfig) annotation;
            int iOrdinal = protobufConfig.format.ordinal();
            int i = protobufConfig.tag;
            if (iOrdinal == 0) {
                writeVarint32(i << 3);
                writeVarint64(value);
            } else if (iOrdinal == 1) {
                writeVarint32(i << 3);
                writeVarint64((value << 1) ^ (value >> 63));
            } else {
                if (iOrdinal != 2) {
                    return;
                }
                writeVarint32((i << 3) | 1);
                output.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
            }
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    /**
     * Encoding takes two passes. The object is first encoded into a counter to learn its byte
     * length; then the length-delimited header is written and the object is encoded again for
     * real. The encoder must produce identical bytes both times. Because each level encodes its
     * subtree twice, a message nested k levels deep has its innermost encoder run 2^k times.
     */
    public final void encodeNested(ObjectEncoder objectEncoder, FieldDescriptor fieldDescriptor, Object obj, boolean z) throws IOException {
        long length;
        // First pass measures the nested message length
        try (CountingOutputStream countingOutputStream = new CountingOutputStream()) {
            OutputStream outputStream = this.output;
            this.output = countingOutputStream;
            try {
                objectEncoder.encode(obj, this);
            } finally {
                // Restoring output in finally keeps a failed measurement from sending later writes
                // to the counter.
                this.output = outputStream;
            }
            length = countingOutputStream.count;
        }
        // With z true, an empty nested message is omitted. With z false, as for map entries, it is
        // written as a tag plus length 0.
        if (z && length == 0) {
            return;
        }
        writeVarint32((getFieldNumber(fieldDescriptor) << 3) | 2);
        writeVarint64(length);
        objectEncoder.encode(obj, this);
    }

    /**
     * Writes 7 bits per byte, low bits first, with the high bit set on every byte but the last;
     * for example, 300 becomes AC 02.
     */
    public final void writeVarint32(int i) throws IOException {
        while (true) {
            if ((i & (-128)) == 0) {
                this.output.write(i & 127);
                return;
            } else {
                this.output.write((i & 127) | 128);
                // The unsigned shift lets negative values end after five bytes instead of looping
                // forever.
                i >>>= 7;
            }
        }
    }

    /**
     * The 64-bit counterpart of writeVarint32. A negative long takes ten bytes, since 9 × 7 = 63
     * bits leave one bit for a tenth byte.
     */
    public final void writeVarint64(long j) throws IOException {
        while (true) {
            if ((j & (-128)) == 0) {
                this.output.write(((int) j) & 127);
                return;
            } else {
                this.output.write((((int) j) & 127) | 128);
                j >>>= 7;
            }
        }
    }

    static {
        // Builds two field descriptors, named key and value, that differ only in the number 1 or 2
        // set before each is built. MAP_ENTRY_ENCODER, which internalAdd uses for every map entry,
        // is created last.
        UTF_8 = Charset.forName("UTF-8");
        uk0 uk0VarI = uk0.i();
        uk0VarI.y = 1;
        KEY_DESCRIPTOR = new FieldDescriptor("key", o0_2.n(o0_2.m(Protobuf.class, uk0VarI.a())));
        uk0 uk0VarI2 = uk0.i();
        uk0VarI2.y = 2;
        VALUE_DESCRIPTOR = new FieldDescriptor("value", o0_2.n(o0_2.m(Protobuf.class, uk0VarI2.a())));
        MAP_ENTRY_ENCODER = new MapEntryEncoder(1);
    }
}
