// Stand-in for AndroidX GridLayoutManager: tells RecyclerView how many items to lay out in a row.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        // There is no check here, whereas AndroidX throws IllegalArgumentException for a span
        // count below 1.
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
