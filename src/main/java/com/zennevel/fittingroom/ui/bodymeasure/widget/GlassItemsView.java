/*
 * Lists HeadImage entries as item choices using the shoe_color_view layout. The entry whose value
 * is -1 is drawn with a bundled icon and fixed label instead of its URL and desc. Every cell click
 * passes the tagged item to setDefaultItem and then reports it to the inherited
 * onItemClickListener.
 */
package com.zennevel.fittingroom.ui.bodymeasure.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.widget.AsyncRecyclerView;
import com.zennevel.fittingroom.widget.CheckableItemView;
import com.zennevel.fittingroom.widget.ItemSpacingDecoration;

public class GlassItemsView extends AsyncRecyclerView<HeadImage> {


    public GlassItemsView(Context context) {
        // Calls super directly with null attributes instead of delegating to the two-argument
        // constructor.
        super(context, null);
    }

    public GlassItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shoe_color_view;
    }

    @Override
    protected void onCreateView(CheckableItemView itemView) {
        itemView.setOnClickListener(onClickListener);
    }

    /**
     * Selection happens before the listener fires, and both steps read the same tag.
     */
    private View.OnClickListener onClickListener = view -> {
        HeadImage item = (HeadImage) ((CheckableItemView) view).getTag();
        setDefaultItem(item);
        onItemClickListener.onItemClicked((HeadImage) view.getTag());
    };

    @Override
    protected void onBindView(CheckableItemView itemView, HeadImage item) {
        // A value of -1 marks the "back" entry
        if (item.getValue() == -1) {
            itemView.setImage(R.drawable.ic_createbody_back);
            itemView.setText("返回");
        } else {
            itemView.setImage(item.getUrl());
            itemView.setText(item.getDesc());
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new ItemSpacingDecoration();
    }
}
