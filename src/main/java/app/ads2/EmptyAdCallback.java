/*
 * A video lifecycle callback whose one overridden event does nothing.
 */
package app.ads2;

import com.google.android.gms.ads.VideoController;

public final class EmptyAdCallback extends VideoController.VideoLifecycleCallbacks {

    @Override
    public final void a() {
    }
}
