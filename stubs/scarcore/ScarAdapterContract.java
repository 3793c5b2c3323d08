// Stand-in for Unity SCAR IScarAd: an ad that can be shown on an activity.
package scarcore;

import android.app.Activity;

public interface ScarAdapterContract {
    void showAd(Activity activity);
}
