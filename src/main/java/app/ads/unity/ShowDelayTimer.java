/*
 * Countdown of 2000 ms that ticks every 10 ms and does no work per tick. When it finishes, it
 * dismisses the loading dialog and shows the interstitial placement with the given show listener.
 */
package app.ads.unity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.CountDownTimer;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class ShowDelayTimer extends CountDownTimer
{
    public final ProgressDialog dialog;
    public final Activity activity;
    public final IUnityAdsShowListener listener;

    /**
     * Only an AdShowListener is accepted, but it is stored as the general show-listener interface.
     */
    public ShowDelayTimer(ProgressDialog dialog, Activity activity, AdShowListener listener)
    {
        super(2000, 10);
        this.dialog = dialog;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onFinish()
    {
        this.dialog.dismiss();
        UnityAds.show(activity, UnityAdsHelper.placementId, new UnityAdsShowOptions(), listener);
    }

    @Override
    public final void onTick(long millisUntilFinished)
    {

    }
}
