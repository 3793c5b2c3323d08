// Stand-in for Google Mobile Ads NativeAd: a() = its media content.
package b6;

import u5.o2_2;

public abstract class c_2 {
    public abstract o2_2 a();
}
