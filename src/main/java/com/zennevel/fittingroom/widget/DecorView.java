/*
 * Shows face-decoration images as checkable items on top of AsyncRecyclerView, with the current
 * default item shown as checked. Binding fills each item from a HeadImage and checks it when it
 * equals the default item. A click checks that item, makes its HeadImage the new default and
 * reports it to the inherited item-click listener. The Object-typed overrides cast to HeadImage,
 * so every item given to this view must be a HeadImage.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.bodymeasure.MakeUpParams;

public class DecorView extends AsyncRecyclerView {
    @Override
    protected void onBindView(CheckableItemView v, Object o) {
        bindItem(v, (HeadImage)o);
    }

    @Override
    public void setDefaultItem(Object item) {
        setDefaultItem((HeadImage) item);
    }

    public DecorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecorView(Context context) {
        this(context, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.checkable_face_decor_button;
    }

    /**
     * The clicked view's tag must already hold its HeadImage, and onItemClickListener must be set
     * before any click.
     */
    private OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            HeadImage headImage = (HeadImage) v.getTag();
            ((CheckableItemView)v).setChecked(true);
            setDefaultItem(headImage);
            onItemClickListener.onItemClicked(headImage);
        }
    };

    @Override
    protected void onCreateView(CheckableItemView view) {
        view.setOnClickListener(clickListener);
    }

    protected void bindItem(CheckableItemView view, HeadImage headImage) {
        view.setImage(headImage.getUrl());
        view.setText(headImage.getDesc());
        // Needs a non-null default item, since equals is called on it. Only the item equal to it
        // shows as checked.
        view.setChecked(((HeadImage)getDefaultItem()).equals(headImage));
        view.setRecommend(headImage.getSelected());
    }

    /**
     * Passes new make-up parameters for the item at this position to the adapter.
     */
    public void setMakeUpParams(int position, MakeUpParams item) {
        adapter.updateHeadImageParams(position, item);
    }

    /**
     * Typed entry point. The Object override above casts and routes here, then the superclass
     * stores the value.
     */
    public void setDefaultItem(HeadImage defaultItem) {
        super.setDefaultItem(defaultItem);
    }
}
