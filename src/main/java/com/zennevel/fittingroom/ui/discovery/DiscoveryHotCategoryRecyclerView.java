/*
 * RecyclerView that makes its own grid adapter and shows each category as a plain centered
 * TextView built in code, with no item layout file. Data arrives only through setDataList, which
 * copies it into the view's list and redraws every row. The inner adapter reads that same list for
 * both the row count and binding. Clicks go to an optional listener that is read at click time, so
 * a listener set after the rows are bound still receives clicks.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Four-column grid of hot categories; a click reports the category's id and name.
 */
public class DiscoveryHotCategoryRecyclerView extends RecyclerView {

    /**
     * May stay null; each click checks it before calling it.
     */
    OnCategoryClickListener onCategoryClickListener;
    /**
     * The view keeps its own list; setDataList copies into it.
     */
    private List<Category> categories = new ArrayList<>();
    InnerAdapter adapter;

    public DiscoveryHotCategoryRecyclerView(Context context) {
        super(context);
        init();
    }

    public DiscoveryHotCategoryRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnCategoryClickListener(OnCategoryClickListener onCategoryClickListener) {
        this.onCategoryClickListener = onCategoryClickListener;
    }

    /**
     * Both constructors call this, so a view inflated from XML and one made in code get the same
     * four-column grid and a non-null adapter.
     */
    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * A null list is ignored and the current categories stay.
     */
    public void setDataList(List<Category> categories) {
        if (categories != null) {
            // Clearing and then adding keeps the list object the adapter reads; later changes to
            // the caller's list do not show, and an empty list empties the grid.
            this.categories.clear();
            this.categories.addAll(categories);
            adapter.notifyDataSetChanged();
        }
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            // Converts 10 density-independent pixels to pixels and truncates: density 2.0 gives 20
            // px top and bottom, density 1.5 gives 15 px.
            int padding = (int) (getResources().getDisplayMetrics().density * 10);
            textView.setPadding(0, padding, 0, padding);
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new EmptyViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The click lambda captures this category, so a tap reports the id and name bound at
            // this position; rebinding the holder replaces the listener.
            Category category = categories.get(position);
            ((TextView) holder.itemView).setText(category.getName());
            holder.itemView.setOnClickListener(v -> {
                if (onCategoryClickListener != null) {
                    onCategoryClickListener.onCategoryClick(category.getId(), category.getName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int categoryId, String categoryName);
    }
}
