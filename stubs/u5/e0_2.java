// Stand-in for Google Mobile Ads AdLoader builder delegate: keeps the native-loaded listener (v1) and the native options (e3).
package u5;

import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.ig;

public class e0_2 {
    public ai listener;
    public ig options;

    public void v1(ai listener) {
        this.listener = listener;
    }

    public void e3(ig options) {
        this.options = options;
    }
}
