/*
 * Shows HeadImage entries as category rows using the shoe_cate_view layout, treating each row as a
 * ShoeCategoryView. Tapping a row passes its tagged item to setDefaultItem and then reports it to
 * the listener set through setOnCheckListener. The row's select-color button instead reports the
 * item to the inherited onItemClickListener. Binding fills the image and spuDesc text and decides
 * whether that button is shown.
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
import com.zennevel.fittingroom.widget.ShoeCategoryView;

public class GlassCatesView extends AsyncRecyclerView<HeadImage> {

    private OnItemClickListener<HeadImage> onCheckListener;
    /**
     * Reads the item from the clicked view's tag, so it relies on each row's tag holding its
     * HeadImage; the row click handler in onCreateView invokes it.
     */
    private View.OnClickListener onClickListener = view -> {
        HeadImage item = (HeadImage) view.getTag();
        setDefaultItem(item);
    };

    public GlassCatesView(Context context) {
        this(context, null);
    }

    public GlassCatesView(Context context, AttributeSet attrs) {
        super(context, attrs);


    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shoe_cate_view;
    }

    @Override
    protected void onCreateView(CheckableItemView itemView) {
        // Selection runs before onCheckListener is called, so the listener is notified after the
        // row has already gone through setDefaultItem.
        itemView.setOnClickListener(view -> {
            onClickListener.onClick(view);
            onCheckListener.onItemClicked((HeadImage) view.getTag());
        });
        ((ShoeCategoryView) itemView).setOnButtonSelectColorClickedListener(onSelectColorClickListener);
    }

    @Override
    protected void onBindView(CheckableItemView itemView, HeadImage item) {
        itemView.setImage(item.getUrl());
        itemView.setText(item.getSpuDesc());
        ShoeCategoryView shoeItemView = (ShoeCategoryView) itemView;
        // No color selection for the 0xFFFF entry or when only one linked item exists
        if (item.getValue() == 0XFFFF || item.getLinkedItems().size() == 1) {
            shoeItemView.setShowSelectColor(false);
        } else {
            shoeItemView.setShowSelectColor(true);
        }
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new ItemSpacingDecoration();
    }

    public void setOnCheckListener(OnItemClickListener<HeadImage> onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    /**
     * Unlike a row tap, this reports the tagged item without calling setDefaultItem, so the button
     * leaves the current selection untouched.
     */
    private View.OnClickListener onSelectColorClickListener = view -> {
        HeadImage headImage = (HeadImage) view.getTag();
        onItemClickListener.onItemClicked(headImage);
    };
}
