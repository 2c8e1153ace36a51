/*
 * Shows a list of CollocationShoe items using one row layout, where a tap on a row and a tap on
 * its colour button go to different listeners. Both listeners read the shoe from the tapped view's
 * tag.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;

import io.reactivex.functions.Consumer;

public class ShoeListView extends AsyncRecyclerView<CollocationShoe> {

    private Consumer<CollocationShoe> onWholeItemClickListener;
    /**
     * A row tap first makes the tapped shoe the default item and then reports it to the whole-item
     * consumer; any exception from accept is printed rather than passed on.
     */
    private View.OnClickListener onClickListener = v -> {
        CollocationShoe tag = (CollocationShoe) v.getTag();
        setDefaultItem(tag);
        try {
            onWholeItemClickListener.accept(((CollocationShoe) v.getTag()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    };
    /**
     * A tap on the colour button skips setDefaultItem and goes to the item listener inherited from
     * the base class.
     */
    private View.OnClickListener onSelectColorClickListener = v -> {
        CollocationShoe collocationShoe = (CollocationShoe) v.getTag();
        this.onItemClickListener.onItemClicked(collocationShoe);
    };

    public ShoeListView(Context context) {
        this(context, null);
    }

    public ShoeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shoe_cate_view;
    }

    @Override
    protected void onCreateView(CheckableItemView view) {
        view.setOnClickListener(onClickListener);
        ((ShoeCategoryView) view).setOnButtonSelectColorClickedListener(onSelectColorClickListener);
    }

    @Override
    protected void onBindView(CheckableItemView view, CollocationShoe shoe) {
        view.setImage(shoe.imageUrl);
        view.setText(shoe.spu.desc);
    }

    public void setOnWholeItemClickListener(Consumer<CollocationShoe> onWholeItemClickListener) {
        this.onWholeItemClickListener = onWholeItemClickListener;
    }
}
