/*
 * Holds a tag and two futures for one settling attempt. attemptedSetting starts false.
 */
package futures;

/**
 * Settles its future once; the references are dropped after that.
 */
public final class FutureCompleter {
    public boolean attemptedSetting;
    public Object tag;
    public ResolvableFuture future = new ResolvableFuture();
    public Object cancellationFuture = new ResolvableFuture();

    public FutureCompleter(Object tag) {
        this.tag = tag;
    }
}
