/*
 * Keeps the intro screen in step with the pager. The page position drives both which text shows
 * and which buttons show, assuming exactly three pages, 0 to 2.
 */
package fb;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.zenveren.findnewfriend.randomfriend.Activity.IntroActivity.ActivityInfo;

/**
 * Intro page changes: keeps ActivityInfo.currentPage, shows the selected page's text only, and
 * shows Finish on the last page and Next and Skip on the others.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final ActivityInfo activity;
    public final int kind;

    public PageChangeListener(ActivityInfo activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        // Stored so CardAdCallback can decide between turning the page and leaving.
        activity.currentPage = position;
        activity.pageOneText.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.pageTwoText.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
        activity.pageThreeText.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        // At position 2, for example, Finish and the third text show while Next and Skip are GONE;
        // at 0 or 1 the reverse.
        activity.finishCard.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        activity.nextCard.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
        activity.skipCard.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
    }
}
