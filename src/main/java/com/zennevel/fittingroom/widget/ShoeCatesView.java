/*
 * Recycler list of shoes shown in ShoeCategoryView tiles, where each tile's tag is read as its
 * CollocationShoe. Tapping a tile makes its shoe the default item and then tells the check
 * listener. Tapping a tile's select-color button passes the shoe to the inherited item click
 * listener.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDecor;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;

public class ShoeCatesView extends AsyncRecyclerView {
    private OnItemClickListener<CollocationDecor> checkListener;
    private View.OnClickListener defaultItemClickListener = v -> {
        CollocationShoe dressCate = (CollocationShoe) v.getTag();
        setDefaultItem(dressCate);
    };

    private View.OnClickListener selectColorClickListener = v -> {
        CollocationShoe dressCate = (CollocationShoe) v.getTag();
        onItemClickListener.onItemClicked(dressCate);
    };

    @Override
    protected void onBindView(CheckableItemView view, Object item) {
        bindShoe(view, (CollocationShoe) item);
    }

    public ShoeCatesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShoeCatesView(Context context) {
        this(context, null);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shoe_cate_view;
    }

    @Override
    protected void onCreateView(CheckableItemView view) {
        // The created tile is cast to ShoeCategoryView below to reach its select-color button, so
        // the shoe_cate_view layout must produce one.
        setCheckSpu(true);
        view.setOnClickListener(v -> {
            defaultItemClickListener.onClick(v);
            // setOnCheckListener must have been called before the first tap, since checkListener
            // is used here without a null check.
            checkListener.onItemClicked((CollocationDecor) v.getTag());
        });

        ((ShoeCategoryView) view).setOnButtonSelectColorClickedListener(selectColorClickListener);
    }

    protected void bindShoe(CheckableItemView view, CollocationShoe shoe) {
        // The image comes from the shoe's URL and the label from its spu description.
        view.setImage(shoe.imageUrl);
        view.setText(shoe.spu.desc);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new ItemSpacingDecoration();
    }

    public void setOnCheckListener(OnItemClickListener<CollocationDecor> listener) {
        this.checkListener = listener;
    }
}
