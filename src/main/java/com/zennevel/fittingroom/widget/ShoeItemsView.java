/*
 * Shows a recycler list of shoe-color tiles. Every item view gets the same click listener and is
 * filled from a CollocationShoe's image URL and color name, with spacing decoration between items.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationShoe;

public class ShoeItemsView extends AsyncRecyclerView {
    private View.OnClickListener itemClickListener = v -> {
        // On a tap, the shoe stored as the view's tag first becomes the default item, then the
        // item click listener gets that same shoe.
        setDefaultItem((CollocationShoe) ((CheckableItemView) v).getTag());
        onItemClickListener.onItemClicked((CollocationShoe) v.getTag());
    };

    @Override
    protected void onBindView(CheckableItemView view, Object data) {
        bindShoe(view, (CollocationShoe) data);
    }

    public ShoeItemsView(Context context) {
        super(context, null);
    }

    public ShoeItemsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.shoe_color_view;
    }

    @Override
    protected void onCreateView(CheckableItemView view) {
        // One listener instance is shared by all item views; it tells them apart only by each
        // view's tag.
        view.setOnClickListener(itemClickListener);
    }

    protected void bindShoe(CheckableItemView view, CollocationShoe shoe) {
        view.setImage(shoe.imageUrl);
        view.setText(shoe.color);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new ItemSpacingDecoration();
    }
}
