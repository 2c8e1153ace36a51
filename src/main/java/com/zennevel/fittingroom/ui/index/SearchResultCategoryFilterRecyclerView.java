/*
 * A four-column grid of selectable category tags that shows sixteen tags when collapsed and all of
 * them when expanded. setItems supplies the tags, and each tap toggles a tag in selectedList and
 * then calls an optional listener. getSelectedIdsStr and getSelectedNamesStr turn the selection
 * into comma-joined strings. setSelectedStr rebuilds the selection from such an id string. expand
 * and collapse flip isOpen and redraw, and the adapter's count depends on both isOpen and
 * isExpandable.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.baselibrary.analytics.DimensionUtils;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.jarvis.FilterTag;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchResultCategoryFilterRecyclerView extends RecyclerView {
    List<FilterTag> dataList = new ArrayList<>();
    /**
     * Holds tag objects taken from dataList, in click order. That order is the order of the joined
     * strings. contains and remove match through FilterTag.equals.
     */
    List<FilterTag> selectedList = new ArrayList<>();
    InnerAdapter adapter;

    public void setOnTagClickListener(OnClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private OnClickListener onTagClickListener;

    public SearchResultCategoryFilterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4));
        addItemDecoration(new Divider());
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    /**
     * A separator goes after every tag except the last. For example, tags with ids 3 and 7 give
     * "3,7". With no selection the builder stays empty and the method returns null.
     */
    public String getSelectedIdsStr() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedList.size(); i++) {
            FilterTag adapterItem = selectedList.get(i);
            stringBuilder.append(adapterItem.id);
            if (i != selectedList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return TextUtils.isEmpty(stringBuilder.toString()) ? null : stringBuilder.toString();
    }

    /**
     * Joins names the same way. An empty selection returns null, and so does a single selected tag
     * whose name is empty.
     */
    public String getSelectedNamesStr() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < selectedList.size(); i++) {
            FilterTag adapterItem = selectedList.get(i);
            stringBuilder.append(adapterItem.name);
            if (i != selectedList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        return TextUtils.isEmpty(stringBuilder.toString()) ? null : stringBuilder.toString();
    }


    /**
     * Only the tags are replaced; selectedList is left as it is. clearSelection is what drops an
     * earlier selection.
     */
    public void setItems(List<FilterTag> data) {
        dataList.clear();
        dataList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    public void clearSelection() {
        selectedList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * The grid becomes expandable only above 16 tags. With exactly 16 there is nothing hidden, and
     * with 17 the collapsed grid shows 16.
     */
    public boolean isExpandable() {
        return dataList.size() > 16;
    }

    public void expand() {
        isOpen = true;
        adapter.notifyDataSetChanged();
    }

    public void collapse() {
        isOpen = false;
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts false, so an expandable grid first appears collapsed.
     */
    boolean isOpen;

    public boolean isExpanded() {
        return isOpen;
    }

    /**
     * Rebuilds the selection from comma-separated ids by matching them against the current
     * dataList, so setItems must run first. Ids with no matching tag are dropped, and a part
     * that is not an integer makes parseInt throw. The adapter is not notified.
     */
    public void setSelectedStr(String selectedIds) {
        selectedList.clear();
        if (!TextUtils.isEmpty(selectedIds)) {
            String[] selectedArray = selectedIds.split(",");
            List<String> selectedList_ = Arrays.asList(selectedArray);
            for (int i = 0; i < selectedList_.size(); i++) {
                int selectedInt = Integer.parseInt(selectedList_.get(i));
                for (int j = 0; j < dataList.size(); j++) {
                    FilterTag filterTag = dataList.get(j);
                    // Each id matches at most one tag because of the break. An id repeated in the
                    // string adds the same tag again.
                    if (selectedInt == filterTag.id) {
                        selectedList.add(filterTag);
                        break;
                    }
                }
            }
        }
    }


    /**
     * Gives every cell 5dp on each side, so adjacent cells in the four-column grid are 10dp apart.
     */
    class Divider extends RecyclerView.ItemDecoration {
        private int spacing = DimensionUtils.dpToPx(getContext(), 5.0F);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = spacing;
            outRect.bottom = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }

    private class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Cells are built in code instead of inflated. EmptyViewHolder only carries the view,
            // which onBindViewHolder casts back.
            SearchResultCategoryItemView view = new SearchResultCategoryItemView(getContext());
            return new EmptyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            SearchResultCategoryItemView itemView = (SearchResultCategoryItemView) ((EmptyViewHolder) holder).itemView;
            FilterTag item = dataList.get(position);
            itemView.setText(item.name);
            itemView.setImageUrl(item.icon_url);
            // Each bind resets the mark from selectedList, so a recycled cell shows the state of
            // its new tag and not of the one it showed before.
            itemView.setSelected(selectedList.contains(item));
            itemView.setOnClickListener(v -> {
                // The toggle updates the cell and the list directly without notifying the adapter.
                // The listener receives the tapped view and can read the new selection through the
                // getters.
                if (selectedList.contains(item)) {
                    itemView.setSelected(false);
                    selectedList.remove(item);
                } else {
                    itemView.setSelected(true);
                    selectedList.add(item);
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onClick(v);
                }
            });
        }

        /**
         * For example, 20 tags give a count of 16 when collapsed and 20 when expanded. 10 tags
         * give 10 either way.
         */
        @Override
        public int getItemCount() {
            // When collapsed, only the first 16 tags are shown
            return isExpandable() ? (isOpen ? dataList.size() : 16) : dataList.size();
        }
    }
}
