package encoders;

/**
 * Encodes one object by adding its fields to the context.
 */
public interface ObjectEncoder extends Encoder<Object, ObjectEncoderContext> {
}
