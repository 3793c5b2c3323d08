// Stand-in for Google Mobile Ads AdRequest and its Builder: carries the request parameters to a load.
package o5;

import u5.w1_2;

public class AdRequest {
    public final w1_2 a;

    public AdRequest(Builder builder) {
        this.a = builder.a;
    }

    public static class Builder {
        public final w1_2 a = new w1_2();
    }
}
