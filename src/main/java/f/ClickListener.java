/*
 * The splash's Start button, which also serves as its own interstitial callback. The navigation
 * sits in onComplete, so it runs either after the ad or directly when splash ads are off.
 */
package f;

import android.content.Intent;
import android.view.View;

import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.ActivityInfo;
import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.DisclosureActivity;
import com.zenveren.findnewfriend.randomfriend.Activity.VideoCall.JoinActivity;
import com.zenveren.findnewfriend.randomfriend.Model.AppPref;
import com.zenveren.findnewfriend.randomfriend.ads.SplashLanchActivity;

import ads.AdHelper;
import app.ads3.AdCallback;
import app.ads3.AdConfig;

/**
 * Kind 12: the splash's Start button. With splash ads on (SplashAds 1) an interstitial comes
 * first; then the stored flags choose the screen: terms not accepted, the disclosure; intro not
 * seen, the intro; else the join screen. The splash finishes.
 */
public final class ClickListener implements View.OnClickListener, AdCallback {
    public final SplashLanchActivity activity;
    public final int kind;

    public ClickListener(SplashLanchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any status other than 1, including 0, skips the ad.
        if (AdConfig.splashAdsStatus == 1) {
            AdHelper.showInterstitial(activity, this);
        } else {
            // Called directly, so both paths run the same navigation.
            onComplete();
        }
    }

    @Override
    public void onComplete() {
        Class<?> next;
        // Checked in order: terms first, then the intro. A user who has not accepted the terms
        // sees the disclosure even if the intro was seen.
        if (!AppPref.IsTermsAccept(activity)) {
            next = DisclosureActivity.class;
        } else if (!AppPref.IsFirstLaunch(activity)) {
            next = ActivityInfo.class;
        } else {
            next = JoinActivity.class;
        }
        activity.startActivity(new Intent(activity, next));
        // The splash finishes in every branch, so back never returns to it.
        activity.finish();
    }
}
