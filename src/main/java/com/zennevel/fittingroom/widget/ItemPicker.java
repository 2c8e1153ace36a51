/*
 * A vertical single-choice list: the adapter binds each item's toString text and shows an
 * indicator on the selected one, and a tap selects the item and tells the pick listener. The view
 * sizes itself to one row's width and at most five rows' height, unless both sizes were set by
 * hand. A one-shot global-layout listener, re-armed by adjustViews, centres the selected item once
 * the picker is visible. When there is no selection it centres the predefined item instead.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

public class ItemPicker<T> extends RecyclerView {
    private LinearLayoutManager layoutManager;
    private ItemPickerAdapter adapter;
    /**
     * Scroll target used by scrollToSelectedItem only when the current selection is not among the
     * items.
     */
    private T predefinedItem;
    /**
     * Both must be above zero for onMeasure to keep them. Otherwise they are recomputed from a
     * sample row whenever items exist.
     */
    private int specifiedHeight = 0;
    private int specifiedWidth = 0;

    public ItemPicker(Context context) {
        super(context, null);
        initView();
    }

    public ItemPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        addItemDecoration(new DividerItemDecoration(new ColorDrawable(getResources().getColor(R.color.list_divider)), false, false));
        layoutManager = new LinearLayoutManager(getContext());
        setLayoutManager(layoutManager);
        adapter = new ItemPickerAdapter(getContext());
        setAdapter(adapter);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setHeight(int height) {
        specifiedHeight = height;
    }

    public int getSpecifiedHeight() {
        return specifiedHeight;
    }

    public void setWidth(int width) {
        specifiedWidth = width;
    }

    public int getSpecifiedWidth() {
        return specifiedWidth;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (adapter.getItemCount() != 0 && (specifiedHeight <= 0 || specifiedWidth <= 0)) {
            //只有第一次才会执行，如果手动设置了specifiedHeight或specifiedWidth，则这里不会再执行。
            RecyclerView.ViewHolder viewHolder = adapter.onCreateViewHolder(null, -1);
            // A throwaway row, inflated without a parent, is measured unconstrained to get one
            // row's natural size.
            viewHolder.itemView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            // With 48 px rows, 3 items give 144 px and 8 items give 240 px, and the remaining rows
            // scroll.
            specifiedHeight = Math.min(5, adapter.getItemCount()) * viewHolder.itemView.getMeasuredHeight();
            specifiedWidth = viewHolder.itemView.getMeasuredWidth();
        }
        setMeasuredDimension(specifiedWidth, specifiedHeight);
    }

    public void setOnItemPickListener(OnItemPickListener pickListener) {
        adapter.setOnItemPickListener2(pickListener);
    }

    public void setItems(T[] items) {
        adapter.setItems2(items);
    }

    public T getSelectedItem() {
        return (T) adapter.getSelectedItem2();
    }

    public void setSelectedItem(T selectedItem) {
        adapter.setSelectedItem2(selectedItem);
    }

    public void setPredefineItem(T predefinedItem) {
        this.predefinedItem = predefinedItem;
    }

    /**
     * Every change to the items or the selection redraws all rows through notifyDataSetChanged.
     */
    private static class ItemPickerAdapter<T> extends Adapter {
        private T[] items;
        private OnItemPickListener<T> pickListener;
        private T selectedItem;
        private Context context;

        public ItemPickerAdapter(Context context) {
            this.context = context;
        }

        public void setItems2(T[] items) {
            this.items = items;
            notifyDataSetChanged();
        }

        public T getSelectedItem2() {
            // Returns the array's own element that equals the stored selection, or null when the
            // selection is null or not in the current items.
            int index = indexOf(selectedItem);
            return index == -1 ? null : items[index];
        }

        public void setSelectedItem2(T selectedItem) {
            this.selectedItem = selectedItem;
            notifyDataSetChanged();
        }

        public int indexOf(T t) {
            if (items != null) {
                for (int i = 0; i < items.length; i++) {
                    // Uses the element's equals, so the items must not contain null. A null t
                    // matches nothing.
                    if (items[i].equals(t)) {
                        return i;
                    }
                }
            }
            return -1;
        }

        public void setOnItemPickListener2(OnItemPickListener<T> pickListener) {
            this.pickListener = pickListener;
        }

        /**
         * The tag set in onBindViewHolder identifies the tapped item. The selection is updated
         * before the listener runs, so getSelectedItem already returns the new pick.
         */
        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                T item = (T) view.getTag();
                setSelectedItem2(item);
                if (pickListener != null) {
                    pickListener.onItemPicked(item);
                }
            }
        };

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_picker_item, parent, false);
            view.setOnClickListener(itemClickListener);
            return new ItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            T item = items[position];
            holder.itemView.setTag(item);
            ((TextView) holder.itemView.findViewById(R.id.txt_number)).setText(item.toString());

            holder.itemView.findViewById(R.id.indicator).setVisibility(item.equals(selectedItem) ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.length;
        }

        private static class ItemViewHolder extends RecyclerView.ViewHolder {
            public ItemViewHolder(View view) {
                super(view);
            }
        }
    }

    /**
     * Waits for a layout pass while the picker is visible, then unregisters itself before
     * scrolling. A hidden picker keeps the scroll pending until it shows.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (getVisibility() == View.VISIBLE) {
                getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                scrollToSelectedItem();
            }
        }
    };

    /**
     * Scrolls to the selected item again after the next layout, as when the picker first shows.
     */
    public void adjustViews() {
        // Removing first prevents a double registration if adjustViews is called again before the
        // listener fires.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void scrollToSelectedItem() {
        int index = adapter.indexOf(adapter.getSelectedItem2());
        if (index == -1) {
            // If neither item is found, index stays -1 and the clamp below scrolls to position 0.
            index = adapter.indexOf(predefinedItem);
        }
        int firstVisiblePos = layoutManager.findFirstVisibleItemPosition();
        int lastVisiblePos = layoutManager.findLastVisibleItemPosition();
        int visibleItemCount = lastVisiblePos - firstVisiblePos;
        int offset = visibleItemCount / 2;
        // Targets offset rows beyond the item in the scroll direction, so scrollToPosition leaves
        // the item near the middle. With rows 0 to 4 visible the offset is 2: index 10 targets 12,
        // and index 1 targets -1, which is clamped to 0.
        if (firstVisiblePos + offset > index) {
            offset = -offset;
        }
        layoutManager.scrollToPosition(Math.max(0, Math.min(index + offset, adapter.getItemCount() - 1)));
    }

    public interface OnItemPickListener<T> {
        void onItemPicked(T selectedItem);
    }
}
