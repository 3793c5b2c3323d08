// Stand-in for Google Mobile Ads LoadAdError: the error a failed ad load reports (message in c).
package o5;

import j6.l_2;

public class i_2 extends l_2 {
    public i_2(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The no-fill error every stand-in load reports for an unusable ad unit id ("0", empty, null). */
    public static i_2 noFill(String adUnitId) {
        return new i_2(3, "No ad config for ad unit id '" + adUnitId + "'.", "com.google.android.gms.ads");
    }

    /** True when an ad unit id cannot load: null, empty or "0". */
    public static boolean unusable(String adUnitId) {
        return adUnitId == null || adUnitId.trim().isEmpty() || adUnitId.trim().equals("0");
    }
}
