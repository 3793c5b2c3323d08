package encoders;

import protobuf.encoder.ValueEncoderContextImpl;

/**
 * Encodes a value as one single field value, through the value context.
 */
public interface ValueEncoderFunction extends Encoder<Object, ValueEncoderContextImpl> {
}
