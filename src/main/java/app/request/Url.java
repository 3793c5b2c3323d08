/*
 * Immutable wrapper around a URL string; toString returns that string unchanged.
 */
package app.request;

/**
 * An immutable request URL.
 */
public final class Url {
    public final String url;

    public Url(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
