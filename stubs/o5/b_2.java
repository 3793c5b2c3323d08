// Stand-in for Google Mobile Ads AdLoader.Builder: collects the native-loaded listener (in b) and the AdListener for one unit id.
package o5;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

import u5.e0_2;

public class b_2 {
    public final Context context;
    public final String adUnitId;
    public final e0_2 b = new e0_2();
    public AdListener listener;

    public b_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public b_2 b(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public c_2 a() {
        return new c_2(this);
    }
}
