/*
 * A wrapping flow of text chips that reports a chip's text when it is tapped. setDataList copies
 * strings into dataList and redraws, and the adapter shows at most the first fifteen.
 * SpaceDecoration puts 5dp on every side of each chip. The only constructor takes an AttributeSet,
 * so the view is built from layout XML or with explicit attributes.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zennevel.baselibrary.analytics.DimensionUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchRecyclerView extends RecyclerView {
    List<String> dataList = new ArrayList<>();
    FlexAdapter adapter;
    OnFlexClickListener onFlexClickListener;

    public void setOnFlexClickListener(OnFlexClickListener onFlexClickListener) {
        this.onFlexClickListener = onFlexClickListener;
    }

    public SearchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    void init() {
        // With a ROW direction and FLEX_START justify and align, chips fill a line from its start
        // and wrap to the next line when it is full. Each line's chips sit at its top.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        setLayoutManager(layoutManager);
        adapter = new FlexAdapter();
        setAdapter(adapter);
        // The decoration is added once, here, so every chip gets the same spacing for the life of
        // the view.
        addItemDecoration(new SpaceDecoration());
    }

    /**
     * Replaces all strings and redraws. Passing null makes addAll throw.
     */
    public void setDataList(List<String> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Adds nothing to ViewHolder. The text is set by casting itemView in onBindViewHolder.
     */
    class FlexViewHolder extends ViewHolder {

        public FlexViewHolder(View itemView) {
            super(itemView);
        }
    }


    private class SpaceDecoration extends ItemDecoration {
        /**
         * 5dp goes on each side, so two neighbouring chips end up 10dp apart, and rows do too.
         */
        private int spacing = DimensionUtils.dpToPx(getContext(), 5.0F);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
            outRect.bottom = spacing;
        }
    }

    class FlexAdapter extends BaseRecyclerAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // onBindViewHolder casts the inflated root to TextView, so item_history's root view
            // has to be a TextView.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_history, parent, false);
            return new FlexViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(dataList.get(position));
            // The null check lets the list work without a listener. The clicked text is read back
            // from dataList when the chip is tapped.
            holder.itemView.setOnClickListener(v -> {
                if (onFlexClickListener != null) {
                    onFlexClickListener.onFlexClickListener(dataList.get(position));
                }
            });
        }

        /**
         * With 20 strings the count is 15, and the last 5 stay in dataList without a chip. With 3
         * strings the count is 3.
         */
        @Override
        public int getItemCount() {
            // At most 15 entries are shown
            return dataList.size() <= 15 ? dataList.size() : 15;
        }
    }

    public interface OnFlexClickListener {
        void onFlexClickListener(String keyWord);
    }
}
