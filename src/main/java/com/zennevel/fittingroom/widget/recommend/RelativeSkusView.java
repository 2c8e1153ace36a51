/*
 * Builds a vertical list of item views from a bundle of collocation skus each time setData runs,
 * at a fixed width taken from resources. Every child is tagged with its sku id and shares one
 * click listener. That listener must be set before setData to reach the new children.
 */
package com.zennevel.fittingroom.widget.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.model.common.Bundle;

public class RelativeSkusView extends LinearLayout {

    private OnClickListener skuClickListener;

    public RelativeSkusView(Context context) {
        this(context, null);
    }

    public RelativeSkusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void setOnSkuViewClickListener(OnClickListener listener) {
        this.skuClickListener = listener;
    }

    /**
     * Clears the old children first, so repeated calls replace the list rather than append to it;
     * an empty bundle leaves it empty. All children share one LayoutParams with a small bottom
     * gap.
     */
    public void setData(Bundle<CollocationSku> skus) {
        removeAllViews();
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.gap_small);
        for (CollocationSku sku : skus.getItems()) {
            SkuView skuView = new SkuView(getContext());
            skuView.setTag(sku.id);
            skuView.setData(sku);
            skuView.setOnClickListener(skuClickListener);
            addView(skuView, layoutParams);
        }
    }

    /**
     * Width is fixed to relative_skus_view_width regardless of the parent's spec, while height
     * takes the parent's spec size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getResources().getDimensionPixelOffset(R.dimen.relative_skus_view_width);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, heightSize);
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
