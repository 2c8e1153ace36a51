/*
 * Shows collocation tags as wrapping rows of chips, laid out by a flexbox layout manager. An inner
 * adapter reads from this view's own tag list, and a decoration adds spacing around each chip.
 * setDataList replaces the list's contents and rebinds every chip, and highlighted tags get their
 * own text color and background. A click listener, when set, is attached to each chip at bind time
 * and receives the tag at that chip's position.
 */
package com.zennevel.fittingroom.widget;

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
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.event.listener.OnCollocationTagClickListener;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CollocationItemTagRecyclerView extends RecyclerView {
    TagAdapter adapter;
    OnCollocationTagClickListener tagClickListener;
    /**
     * The view's own copy of the data, which the adapter reads; the caller's list object is never
     * kept.
     */
    List<CollocationTag> tags = new ArrayList<>();

    public CollocationItemTagRecyclerView(Context context) {
        super(context);
        setUp();
    }

    public CollocationItemTagRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    void setUp() {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.FLEX_START);
        // Rows wrap onto new lines instead of scrolling sideways, with chips packed from the
        // start.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        setLayoutManager(layoutManager);

        adapter = new TagAdapter();
        setAdapter(adapter);

        addItemDecoration(new TagSpacingDecoration());
    }

    public void setDataList(List<CollocationTag> dataList) {
        // Copies the entries rather than keeping the caller's list, so later edits to dataList do
        // not reach the adapter until setDataList is called again. A null dataList throws from
        // addAll after the old tags have already been cleared.
        tags.clear();
        tags.addAll(dataList);

        adapter.notifyDataSetChanged();
    }

    public void setOnTagClickListener(OnCollocationTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    private class TagAdapter extends BaseRecyclerAdapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(CollocationItemTagRecyclerView.this.getContext()).inflate(R.layout.list_collocation_tag_flex, parent, false);
            // A plain holder is enough because the inflated root is itself the TextView that
            // onBindViewHolder casts to.
            return new EmptyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView itemView = (TextView) holder.itemView;
            CollocationTag tag = tags.get(position);
            itemView.setText(tag.name);
            // A highlighted tag gets white text on the peach shape; the others use the regular
            // text color and the assist-button selector.
            if (tag.highlight) {
                itemView.setTextColor(CollocationItemTagRecyclerView.this.getResources().getColor(android.R.color.white));
                itemView.setBackgroundResource(R.drawable.shape_round_peach);
            } else {
                itemView.setTextColor(CollocationItemTagRecyclerView.this.getResources().getColor(R.color.medel_text_first));
                itemView.setBackgroundResource(R.drawable.selector_assist_btn);
            }
            // The listener is checked at bind time, so one set after the chips are bound reaches
            // them only once they are rebound.
            if (tagClickListener != null)
                itemView.setOnClickListener(v -> tagClickListener.onTagClick(tags.get(position)));
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }

    private class TagSpacingDecoration extends ItemDecoration {

        private int spacing = AppUtils.dpToPx(getContext(), 5);

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            // Each chip gets 5dp on its right and top; no left or bottom space is added.
            outRect.right = spacing;
            outRect.top = spacing;
        }
    }
}
