/*
 * Immutable pairing of a content type with body bytes. The array is kept as passed, so later
 * changes to it show through.
 */
package app.request;

/**
 * A request body: its content type and bytes.
 */
public final class Body {
    public final String contentType;
    public final byte[] content;

    public Body(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }
}
