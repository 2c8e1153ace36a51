/*
 * RecyclerView that makes its own grid adapter and shows each tag string as a plain centered
 * TextView built in code. setDataList copies the tags into the view's list and redraws every row,
 * and the inner adapter reads that list for both the count and binding. A tap reports the bound
 * text to an optional listener that is read at click time.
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
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-column grid of hot search tags; a click reports the tag's text.
 */
public class DiscoveryHotTagRecyclerView extends RecyclerView {

    /**
     * May stay null; each click checks it before calling it.
     */
    OnTagClickListener onTagClickListener;
    /**
     * The view keeps its own list; setDataList copies into it.
     */
    private List<String> tags = new ArrayList<>();
    InnerAdapter adapter;

    public DiscoveryHotTagRecyclerView(Context context) {
        super(context);
        init();
    }

    public DiscoveryHotTagRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /**
     * Both constructors call this, so a view inflated from XML and one made in code get the same
     * two-column grid and a non-null adapter.
     */
    private void init() {
        setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * A null list is ignored and the current tags stay.
     */
    public void setDataList(List<String> tags) {
        if (tags != null) {
            // Clearing and then adding keeps the list object the adapter reads; an empty list
            // empties the grid, and later changes to the caller's list do not show.
            this.tags.clear();
            this.tags.addAll(tags);
            adapter.notifyDataSetChanged();
        }
    }

    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            // Converts 8 density-independent pixels on all four sides and truncates: density 3.0
            // gives 24 px, density 1.5 gives 12 px.
            int padding = (int) (getResources().getDisplayMetrics().density * 8);
            textView.setPadding(padding, padding, padding, padding);
            textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new EmptyViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The tag is captured by the click lambda, so a tap reports the text bound at this
            // position, even if two tags are equal.
            String tag = tags.get(position);
            ((TextView) holder.itemView).setText(tag);
            holder.itemView.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(tag);
                }
            });
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }

    public interface OnTagClickListener {
        void onTagClick(String tag);
    }
}
