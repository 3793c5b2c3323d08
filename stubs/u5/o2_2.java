// Stand-in for Google Mobile Ads MediaContent: a = the media source, b = its video controller.
package u5;

import com.google.android.gms.internal.ads.ng;

import f.d_2;

public class o2_2 {
    public final ng a;
    public final d_2 b;

    public o2_2(ng source, d_2 controller) {
        this.a = source;
        this.b = controller;
    }
}
