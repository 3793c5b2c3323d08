// Stand-in for Unity SCAR IScarAd: an ad that can be shown on an activity (the type of the SCAR adapter base's current ad).
package com.unity3d.scar.adapter.common.scarads;

import android.app.Activity;

public interface IScarAd {
    void showAd(Activity activity);
}
