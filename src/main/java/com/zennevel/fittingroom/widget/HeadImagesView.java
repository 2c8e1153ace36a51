/*
 * Shows head images as checkable rows in an AsyncRecyclerView and tracks one as the default. A
 * click checks its row, makes its HeadImage the default and reports it to onItemClickListener.
 * Binding checks a row only when its item equals the default, so rows checked earlier are
 * unchecked only when they are rebound.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;

public class HeadImagesView extends AsyncRecyclerView<HeadImage> {
    /**
     * The clicked view's tag must hold its HeadImage. onItemClickListener is called without a null
     * check, so it must be set before any click.
     */
    private OnClickListener onClickListener = (view) -> {
        HeadImage headImage = (HeadImage) view.getTag();
        CheckableItemView checkableItemView = (CheckableItemView) view;
        checkableItemView.setChecked(true);
        setDefaultItem(headImage);
        onItemClickListener.onItemClicked(headImage);
    };

    public HeadImagesView(Context context) {
        this(context, null);
    }

    public HeadImagesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.checkable_head_image_button;
    }

    @Override
    protected void onCreateView(CheckableItemView checkableItemView) {
        checkableItemView.setOnClickListener(onClickListener);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SpaceItemDecoration();
    }

    @Override
    protected void onBindView(CheckableItemView checkableItemView, HeadImage item) {
        checkableItemView.setImage(item.getUrl());
        checkableItemView.setText(item.getDesc());
        // getDefaultItem() is dereferenced, so a default must exist before rows bind.
        checkableItemView.setChecked(getDefaultItem().equals(item));
    }

    @Override
    public void setDefaultItem(HeadImage item) {
        super.setDefaultItem(item);
    }
}
