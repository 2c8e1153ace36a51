/*
 * Shows a vertical list of string tags with one highlighted as selected, and reports taps through
 * an OnTagClickListener. setTagList replaces the list and selects its first entry,
 * setCurrentSelectedStr moves the highlight and scrolls to it, and getPreviousTag reads the entry
 * before the current one. The selection is kept as the tag string itself and each bind compares
 * strings, so equal strings in the list would all show as selected.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.event.listener.OnTagClickListener;

import java.util.ArrayList;
import java.util.List;

public class CategoryLeftTagsRecyclerView extends RecyclerView {
    /**
     * Starts as an empty list, so getItemCount returns 0 until setTagList is called.
     */
    private List<String> tagList = new ArrayList<>();
    InnerAdapter adapter;
    OnTagClickListener onTagClickListener;
    private String curSelectedStr;

    public CategoryLeftTagsRecyclerView(Context context) {
        super(context);
        init();
    }

    public CategoryLeftTagsRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    private void init() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InnerAdapter();
        setAdapter(adapter);
    }

    public void setTagList(List<String> tagList) {
        // The caller's list is kept by reference rather than copied, so later changes to it are
        // drawn only after the next notify.
        this.tagList = tagList;
        if (tagList.isEmpty()) {
            // With an empty list the selection becomes an empty string, which matches no row
            // unless a tag is itself empty.
            curSelectedStr = "";
        } else {
            curSelectedStr = tagList.get(0);
        }
        adapter.notifyDataSetChanged();
    }

    public void setCurrentSelectedStr(String curSelect) {
        // Passing the current tag again does nothing. A different tag redraws every row, because
        // the highlight can move between any two positions.
        if (!curSelect.equals(curSelectedStr)) {
            curSelectedStr = curSelect;
            adapter.notifyDataSetChanged();
            scrollToPosition(tagList.indexOf(curSelectedStr));
        }
    }

    public String getPreviousTag() {
        // Example: with [A, B, C] and C selected, index 2 minus 1 gives B. With A selected, -1 is
        // clamped to 0 and A comes back. If the selection is not in the list, indexOf gives -1,
        // then -2, which is also clamped to 0.
        int index = tagList.indexOf(curSelectedStr);
        index = index - 1;
        Log.i("tag==>",curSelectedStr+"   "+index);
        if (index < 0) {
            index = 0;
        }
        // On an empty tag list, get(0) throws IndexOutOfBoundsException.
        return tagList.get(index);
    }


    class InnerAdapter extends BaseRecyclerAdapter {


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_category_left_tags, parent, false);
            return new CategoryLeftTagsRecyclerView.ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CategoryLeftTagsRecyclerView.ItemHolder itemHolder = (CategoryLeftTagsRecyclerView.ItemHolder) holder;
            String tag = tagList.get(position);
            itemHolder.tag.setText(tag);
            // Both branches set the background, the block visibility and the selected state,
            // because a recycled holder keeps whatever the previous row left on it.
            if (tag.equals(curSelectedStr)) {
                itemHolder.itemView.setBackgroundColor(getResources().getColor(android.R.color.white));
                itemHolder.block.setVisibility(View.VISIBLE);
                itemHolder.tag.setSelected(true);
            } else {
                itemHolder.itemView.setBackgroundColor(getResources().getColor(R.color.medel_secondary_color));
                itemHolder.block.setVisibility(View.GONE);
                itemHolder.tag.setSelected(false);
            }
            // A new listener is set on every bind and captures this row's tag, so a recycled view
            // reports the tag it currently shows.
            itemHolder.itemView.setOnClickListener((item) -> {
                onTagClickListener.onTagClick(tag);
            });

        }

        @Override
        public int getItemCount() {
            return tagList.size();
        }
    }

    class ItemHolder extends ViewHolder {
        @BindView(R.id.tag)
        TextView tag;
        @BindView(R.id.block)
        View block;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
