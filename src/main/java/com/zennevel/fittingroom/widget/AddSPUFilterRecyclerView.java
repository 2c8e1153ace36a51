/*
 * Shows a three-column grid of selectable filter items, either sub-category toggle buttons with
 * text or brand images; one filter type applies to every row. Selection state lives on the items
 * themselves, so callers read it back from their own list. A tap flips one item; in single-choice
 * mode, selecting an item first clears all others. Every change rebinds the whole grid.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ToggleButton;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.Selectable;

import java.util.List;

public class AddSPUFilterRecyclerView<T extends Selectable> extends RecyclerView {
    private List<T> items;
    public static final int SUB_CATEGORY = 0;
    public static final int BRAND = 1;
    /**
     * Holds SUB_CATEGORY or BRAND; it also serves as the view type of every row.
     */
    private int filterType;
    /**
     * false means single choice.
     */
    private boolean multiChosen = false;

    public AddSPUFilterRecyclerView(Context context) {
        this(context, null);
    }

    public AddSPUFilterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The adapter is built here because the field is final; nested scrolling is off so the grid
     * scrolls with its parent.
     */
    public AddSPUFilterRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new SpuFilterAdapter();
        setAdapter(adapter);
        setNestedScrollingEnabled(false);
    }

    /**
     * Changing the type also changes the view type, so rows are inflated again with the matching
     * layout.
     */
    public void setItems(List<T> items, int type) {
        this.items = items;
        this.filterType = type;
        adapter.notifyDataSetChanged();
    }

    /**
     * Iterates the current list, so setItems must have been called first.
     */
    public void clearSelection(){
        for (T t : items) {
            t.selected(false);
        }
        adapter.notifyDataSetChanged();
    }

    private T getItem(int position) {
        return items.get(position);
    }

    private final SpuFilterAdapter adapter;

    class SpuFilterAdapter extends RecyclerView.Adapter<AddSPUFilterRecyclerView<T>.SpuFilterAdapter.SpuFilterViewHolder>{

        @Override
        public SpuFilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView;
            // viewType carries filterType, so every row uses the layout chosen by filterType.
            if(viewType == SUB_CATEGORY) {
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_add_spu_filter_by_sub_category, parent, false);
            }
            else {
                itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_add_spu_filter_by_brand, parent, false);
            }
            return new SpuFilterViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(SpuFilterViewHolder holder, int position) {
            // The sub-category layout's root must be a ToggleButton; setting the on and off texts
            // too keeps the label the same when it is checked.
            if (filterType == SUB_CATEGORY) {
                ((ToggleButton) holder.itemView).setText(getItem(position).getData());
                ((ToggleButton) holder.itemView).setTextOn(getItem(position).getData());
                ((ToggleButton) holder.itemView).setTextOff(getItem(position).getData());
            } else {
                // The brand layout's root must be an ImageView; the item's data is handed to the
                // image loader as its source.
                ImageLoader.load(getContext(), (ImageView) holder.itemView, getItem(position).getData());
            }
            holder.bindSelection();
        }

        @Override
        public int getItemViewType(int position) {
            return filterType;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        class SpuFilterViewHolder extends RecyclerView.ViewHolder {

            public SpuFilterViewHolder(View itemView) {
                super(itemView);
                // Example in single-choice mode: with A selected, tapping B clears A and selects
                // B; tapping B again only deselects it, leaving nothing selected.
                itemView.setOnClickListener(v->{
                    boolean currentSelected = !getItem(getAdapterPosition()).isSelected();
                    // Single-choice mode clears the other selections first
                    if(currentSelected && !multiChosen) {
                        for(T t: items){
                            t.selected(false);
                        }
                    }
                    getItem(getAdapterPosition()).selected(currentSelected);
                    // A full rebind is needed so rows cleared above also redraw.
                    notifyDataSetChanged();
                });
            }

            void bindSelection(){
                boolean select = getItem(getAdapterPosition()).isSelected();
                // Toggle rows show selection as their checked state; image rows use a checked
                // background, otherwise plain white.
                if(itemView instanceof ToggleButton) {
                    ((ToggleButton) itemView).setChecked(select);
                }
                else if (select) {
                    itemView.setBackgroundResource(R.drawable.shape_add_spu_filter_checked_bg);
                } else {
                    itemView.setBackgroundColor(0xFFFFFFFF);
                }
            }
        }
    }

    /**
     * Applies from the next tap; existing multiple selections are not reduced.
     */
    public void setCanMultiChosen(boolean canMultiChosen){
        this.multiChosen = canMultiChosen;
    }
}
