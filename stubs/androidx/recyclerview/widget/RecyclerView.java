// Stand-in for AndroidX RecyclerView: a grid (GridLayout) that creates and binds a view holder for every adapter item; child i is item i.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import java.util.ArrayList;

public class RecyclerView extends GridLayout {

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int viewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView host;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (host != null) {
                // Rebinds at once, whereas AndroidX only marks the data as changed and rebinds on
                // its next layout pass.
                host.bindAll();
            }
        }
    }

    public abstract static class LayoutManager {
    }

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager manager) {
        layoutManager = manager;
        // A new layout puts every item view again.
        removeAllViews();
        holders.clear();
        bindAll();
    }

    public void setAdapter(Adapter newAdapter) {
        if (adapter != null) {
            adapter.host = null;
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.host = this;
        }
        removeAllViews();
        holders.clear();
        // Binding happens here at once, whereas AndroidX creates and binds holders later, during
        // layout.
        bindAll();
    }

    @SuppressWarnings("unchecked")
    void bindAll() {
        if (adapter == null || layoutManager == null) {
            return;
        }
        int count = adapter.getItemCount();
        boolean sameItems = count == holders.size();
        for (int i = 0; sameItems && i < count; i++) {
            sameItems = holders.get(i).viewType == adapter.getItemViewType(i);
        }
        // AndroidX keeps spare holders in a pool by view type and reuses them; here any change in
        // count or view type throws every holder away and creates one per item.
        if (!sameItems) {
            removeAllViews();
            holders.clear();
            setColumnCount(layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1);
            for (int i = 0; i < count; i++) {
                int viewType = adapter.getItemViewType(i);
                ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
                holder.viewType = viewType;
                holders.add(holder);
                addView(holder.itemView, cellParams(holder.itemView.getLayoutParams()));
            }
        }
        for (int i = 0; i < count; i++) {
            ViewHolder holder = holders.get(i);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
    }

    // Every column takes an equal share of the width, which each item fills (as GridLayoutManager sizes its items).
    private GridLayout.LayoutParams cellParams(ViewGroup.LayoutParams source) {
        GridLayout.LayoutParams params;
        if (source instanceof MarginLayoutParams) {
            params = new GridLayout.LayoutParams((MarginLayoutParams) source);
        } else if (source != null) {
            params = new GridLayout.LayoutParams(source);
        } else {
            params = new GridLayout.LayoutParams();
        }
        params.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
        params.rowSpec = GridLayout.spec(GridLayout.UNDEFINED);
        params.width = 0;
        params.setGravity(android.view.Gravity.FILL_HORIZONTAL);
        return params;
    }
}
