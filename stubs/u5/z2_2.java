// Stand-in for Google Mobile Ads VideoOptions parcel: wraps the video options of a native request.
package u5;

import com.google.android.gms.ads.VideoOptions;

public class z2_2 {
    public final boolean startMuted;

    public z2_2(VideoOptions options) {
        this.startMuted = options.startMuted;
    }
}
