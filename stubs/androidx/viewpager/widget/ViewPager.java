// Stand-in for AndroidX ViewPager: instantiates the adapter's pages into itself, shows the current one only, and reports page changes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        void onPageSelected(int position);

        default void onPageScrollStateChanged(int state) {
        }
    }

    private PagerAdapter adapter;
    private final ArrayList<Object> pages = new ArrayList<>();
    private int currentItem;
    private OnPageChangeListener listener;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) {
                adapter.destroyItem(this, i, pages.get(i));
            }
        }
        pages.clear();
        adapter = newAdapter;
        currentItem = 0;
        if (adapter != null) {
            // Every page is instantiated at once; AndroidX keeps only the pages within its
            // offscreen limit, which is one on each side by default.
            for (int i = 0; i < adapter.getCount(); i++) {
                pages.add(adapter.instantiateItem(this, i));
            }
        }
        showCurrent();
    }

    public void setCurrentItem(int item) {
        if (pages.isEmpty()) {
            return;
        }
        item = Math.max(0, Math.min(item, pages.size() - 1));
        boolean changed = item != currentItem;
        currentItem = item;
        showCurrent();
        // The page changes with no scrolling, so onPageScrolled and onPageScrollStateChanged never
        // fire, unlike in AndroidX.
        if (changed && listener != null) {
            listener.onPageSelected(item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnPageChangeListener(OnPageChangeListener pageChangeListener) {
        listener = pageChangeListener;
    }

    private void showCurrent() {
        Object current = pages.isEmpty() ? null : pages.get(currentItem);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = current != null && adapter.isViewFromObject(child, current);
            child.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
