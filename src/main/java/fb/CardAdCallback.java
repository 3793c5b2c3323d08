/*
 * Navigation that runs after an intro interstitial ends. Next turns the pager; the other kinds,
 * and Next on the last page, leave the intro.
 */
package fb;

import app.ads3.AdCallback;

import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.ActivityInfo;

/**
 * Runs when an intro interstitial ends: 0 Finish and 2 Skip leave the intro; 1 Next turns to the
 * next page, or leaves from the last one.
 */
public final class CardAdCallback implements AdCallback {
    public final ActivityInfo activity;
    public final int kind;

    public CardAdCallback(ActivityInfo activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        // Pages are 0 to 2. For example, currentPage 1 turns to page 2; at 2 the check fails and
        // the intro is left.
        if (kind == 1 && activity.currentPage < 2) {
            activity.viewPager.setCurrentItem(activity.currentPage + 1);
            return;
        }
        // Finished after navigateNext, so back does not return to the intro.
        activity.navigateNext();
        activity.finish();
    }
}
