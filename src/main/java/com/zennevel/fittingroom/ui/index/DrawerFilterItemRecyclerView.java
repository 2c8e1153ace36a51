/*
 * Shows a three-column grid of selectable filter tags that can be collapsed to the first
 * collapseCount tags. Tapping a tag toggles it in selectedList and notifies the optional tag
 * listener. Selections are read and written as comma-joined ids, and names can be read the same
 * way. updateData, open, close, reset and setCollapseCount each change shared state and refresh
 * the whole adapter, whose item count is derived from dataList, collapseCount and isOpen.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.jarvis.FilterTag;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawerFilterItemRecyclerView extends RecyclerView {

    /**
     * All tags; selectedList holds the same FilterTag objects, matched through contains and
     * remove.
     */
    List<FilterTag> dataList = new ArrayList<>();
    List<FilterTag> selectedList = new ArrayList<>();
    InnerAdapter adapter;
    boolean isOpen;
    /**
     * Number of tags shown while closed; with the default 0, a closed grid that has any tags shows
     * none.
     */
    int collapseCount;
    private View.OnClickListener onTagClickListener;

    public DrawerFilterItemRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        addItemDecoration(new Divider());
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setOnTagClickListener(View.OnClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setCollapseCount(int collapseCount) {
        this.collapseCount = collapseCount;
        adapter.notifyDataSetChanged();
    }

    /**
     * Joins the selected ids in selection order, e.g. ids 3 then 7 give "3,7". Returns null rather
     * than an empty string when nothing is selected.
     */
    public String getSelectedIdsStr() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedList.size(); i++) {
            builder.append(selectedList.get(i).id);
            if (i != selectedList.size() - 1) {
                builder.append(",");
            }
        }
        return TextUtils.isEmpty(builder.toString()) ? null : builder.toString();
    }

    /**
     * Tags must be loaded through updateData first, because each id is matched against dataList
     * and unknown ids are dropped. A non-numeric entry makes Integer.parseInt throw, and a
     * repeated id adds its tag twice. Null or empty input clears the selection.
     */
    public void setSelectedIdsStr(String selected) {
        selectedList.clear();
        if (!TextUtils.isEmpty(selected)) {
            List<String> selectedArray = Arrays.asList(selected.split(","));
            for (int i = 0; i < selectedArray.size(); i++) {
                int id = Integer.parseInt(selectedArray.get(i));
                for (int j = 0; j < dataList.size(); j++) {
                    FilterTag filterTag = dataList.get(j);
                    if (id == filterTag.id) {
                        selectedList.add(filterTag);
                        break;
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Same joining as getSelectedIdsStr but with names; returns null when nothing is selected.
     */
    public String getSelectedNamesStr() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedList.size(); i++) {
            builder.append(selectedList.get(i).name);
            if (i != selectedList.size() - 1) {
                builder.append(",");
            }
        }
        return TextUtils.isEmpty(builder.toString()) ? null : builder.toString();
    }

    public void reset() {
        selectedList.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the tags but keeps selectedList, so selections made on earlier data remain in the
     * id and name strings.
     */
    public void updateData(List<FilterTag> newData) {
        dataList.clear();
        dataList.addAll(newData);
        adapter.notifyDataSetChanged();
    }

    /**
     * True only when there are more tags than the collapsed grid shows.
     */
    public boolean canOpen() {
        return dataList.size() > collapseCount;
    }

    public void open() {
        isOpen = true;
        adapter.notifyDataSetChanged();
    }

    public void close() {
        isOpen = false;
        adapter.notifyDataSetChanged();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isEmpty() {
        return dataList.isEmpty();
    }

    private class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_search_result_brand_filter, parent, false);
            return new EmptyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The inflated layout's root is used directly as a TextView.
            TextView textView = (TextView) holder.itemView;
            FilterTag filterTag = dataList.get(position);
            textView.setText(filterTag.name);
            textView.setSelected(selectedList.contains(filterTag));
            // Toggles the selection and sets the view's selected state directly, without
            // refreshing the adapter.
            textView.setOnClickListener(v -> {
                if (selectedList.contains(filterTag)) {
                    selectedList.remove(filterTag);
                    v.setSelected(false);
                } else {
                    selectedList.add(filterTag);
                    v.setSelected(true);
                }
                if (onTagClickListener != null) {
                    onTagClickListener.onClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Example: 10 tags with collapseCount 6 show 6 when closed and 10 when open. With 4
            // tags canOpen is false, so all 4 show.
            return canOpen() ? (!isOpen ? collapseCount : dataList.size()) : dataList.size();
        }
    }

    class Divider extends RecyclerView.ItemDecoration {

        /**
         * 7.5dp on all four sides, so neighbouring cells end up 15dp apart and outer cells sit
         * 7.5dp from the edge.
         */
        private int spacing = AppUtils.dpToPx(getContext(), 7.5f);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.top = spacing;
            outRect.bottom = spacing;
            outRect.left = spacing;
            outRect.right = spacing;
        }
    }
}
