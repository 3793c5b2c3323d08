// Stand-in for Google Mobile Ads VideoOptions parcel: wraps the video options of a native request.
package u5;

import h3.l_2;

public class z2_2 {
    public final boolean startMuted;

    public z2_2(l_2 options) {
        this.startMuted = options.a;
    }
}
