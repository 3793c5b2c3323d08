// Stand-in for Google Mobile Ads VideoOptions and its Builder (one class): a = start muted.
package h3;

public class l_2 {
    public boolean a;

    public l_2() {
    }

    public l_2(l_2 builder) {
        this.a = builder.a;
    }
}
