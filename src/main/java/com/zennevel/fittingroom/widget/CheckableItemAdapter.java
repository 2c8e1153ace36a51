/*
 * Backs a RecyclerView list in which a row shows as checked when its item matches
 * CheckableItems.defaultItem. Subclasses supply the row layout, which must inflate to a
 * CheckableItemView, plus one-time setup in onItemViewCreated and per-item binding in bindItem.
 * setCheckableItems and setDefaultItem both trigger a full rebind, and onBindViewHolder recomputes
 * each row's checked state then, so moving the check needs no per-row bookkeeping.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;
import com.zennevel.fittingroom.model.CheckableItems;

import java.util.List;

public abstract class CheckableItemAdapter<T> extends RecyclerView.Adapter {
    private CheckableItems<T> checkableItems;
    private Context context;
    private boolean compareBySpuName;

    public CheckableItemAdapter(Context context) {
        this.context = context;
    }

    public void setDefaultItem(T defaultItem) {
        // When no items have been set yet, the default is dropped rather than stored for later.
        if (checkableItems != null) {
            checkableItems.defaultItem = defaultItem;
            this.notifyDataSetChanged();

        }
    }

    /**
     * Changes only the first HeadImage whose value equals id, then returns; the adapter is not
     * notified, so visible rows keep their old binding until the next rebind.
     */
    public void updateHeadImageParams(int id, MakeUpParams params) {
        List<T> items = checkableItems.items;
        for (int i = 0; i < items.size(); i++) {
            T t = items.get(i);
            if (t instanceof HeadImage) {
                HeadImage headImage = ((HeadImage) t);
                if (headImage.getValue() == id) {
                    headImage.setDefaultParams(params);
                    return;
                }
            }
        }
    }

    public CheckableItems<T> getCheckableItems() {
        return checkableItems;
    }

    public void setCheckableItems(CheckableItems<T> checkableItems) {
        this.checkableItems = checkableItems;
        this.notifyDataSetChanged();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckableItemView itemView = (CheckableItemView) LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);

        onItemViewCreated(itemView);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        T item = checkableItems.items.get(position);

        CheckableItemView itemView = (CheckableItemView) holder.itemView;

        bindItem(itemView, item);
        // The item is kept as the row's tag so click handlers can read it back from the view.
        itemView.setTag(item);

        // With compareBySpuName on, every item and the default must be CollocationShoe, since both
        // are cast; a row is checked when its spuName matches, and a null default leaves every row
        // unchecked.
        if (compareBySpuName) {
            CollocationShoe shoe = ((CollocationShoe) item);
            CollocationShoe defaultItem = ((CollocationShoe) checkableItems.defaultItem);
            if (defaultItem == null) {
                itemView.setChecked(false);
            } else {
                itemView.setChecked(shoe.spuName.equals(defaultItem.spuName));

            }
        } else {
            // Relies on T's equals; a null default leaves every row unchecked.
            itemView.setChecked(item.equals(checkableItems.defaultItem));
        }


    }

    public void setCompareBySpuName(boolean compareBySpuName) {
        this.compareBySpuName = compareBySpuName;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows before setCheckableItems has been called, so the list renders empty
        // instead of failing.
        return checkableItems == null ? 0 : checkableItems.items.size();
    }

    protected abstract int getItemLayoutId();

    protected abstract void onItemViewCreated(CheckableItemView itemView);

    protected abstract void bindItem(CheckableItemView itemView, T item);

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
