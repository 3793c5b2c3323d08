/*
 * Holds one header string unparsed; readers interpret it themselves.
 */
package app.request;

/**
 * The request's Cache-Control header, as given.
 */
public final class CacheSettings {
    public final String headerValue;

    public CacheSettings(String headerValue) {
        this.headerValue = headerValue;
    }
}
