/*
 * Implementers supply the number that is written instead of the object itself.
 */
package protobuf.encoder;

/**
 * A value written as its number (an enum-like protobuf value).
 */
public interface IntEncodable {
    int getValue();
}
