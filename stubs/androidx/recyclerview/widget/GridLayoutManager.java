// Stand-in for AndroidX GridLayoutManager: tells RecyclerView to lay its items out in rows of four.
package androidx.recyclerview.widget;

public class GridLayoutManager extends RecyclerView.LayoutManager {
    private final int spanCount;

    public GridLayoutManager() {
        spanCount = 4;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
