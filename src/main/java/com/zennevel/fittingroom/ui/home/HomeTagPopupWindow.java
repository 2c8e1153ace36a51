/*
 * Lays the given tag strings out as a four-column grid of centered text cells across the full
 * screen width. The constructor copies the tags, and init then makes a RecyclerView with the inner
 * adapter the popup's content. Each cell's click calls the listener, if one is set, with the
 * adapter and the clicked position, then dismisses the popup.
 */
package com.zennevel.fittingroom.ui.home;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down grid of the home tag names. Tapping a name reports its position in the list the popup
 * was built with and closes the popup.
 */
public class HomeTagPopupWindow extends PopupWindow {

    Activity context;
    private List<String> tags = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HomeTagPopupWindow(Activity context, List<String> tags) {
        this.context = context;
        // The tags are copied at construction, so later changes to the caller's list do not show
        // here; a null list throws at this line.
        this.tags.addAll(tags);
        init();
    }

    private void init() {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setBackgroundColor(Color.WHITE);
        // Four columns: with 10 tags this gives three rows of 4, 4 and 2 cells.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(new TagAdapter());
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input while it is shown, so the views behind it do not get key
        // events.
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null background lets a touch outside the popup dismiss it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            // 12 dp turned into pixels and truncated: at density 2.0 this is 24 px above and below
            // the text.
            int padding = (int) (context.getResources().getDisplayMetrics().density * 12);
            textView.setPadding(0, padding, 0, padding);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new EmptyViewHolder(textView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(tags.get(position));
            holder.itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is read from the holder at click time, not captured at bind, so
                    // it matches the cell's current place in the list.
                    onItemClickListener.onItemClick(this, holder.getAdapterPosition());
                }
                // The popup closes on every tap, whether or not a listener is set.
                dismiss();
            });
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }

    /**
     * The adapter argument is the inner TagAdapter, and position indexes the tag list copied at
     * construction.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.Adapter adapter, int position);
    }
}
