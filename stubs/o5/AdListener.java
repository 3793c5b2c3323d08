// Stand-in for Google Mobile Ads AdListener: b = failed to load, c = impression, d = loaded, onAdClicked.
package o5;

public abstract class AdListener {
    public void b(i_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdClicked() {
    }
}
