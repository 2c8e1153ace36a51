/*
 * Shows one Sku as an image with its name, discounted price, struck-through original price and
 * sales volume. setSku fills the views and measures the view at once. onMeasure always lets the
 * height grow to fit its content.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.Sku;
import com.zennevel.fittingroom.util.DisplayImage;

public class SkuView extends RelativeLayout {

    private ImageView mImageView;
    private TextView mTxtName;
    private TextView mTxtPrice;
    private TextView mTxtSrcPrice;
    private TextView mTxtSalesVolume;

    public SkuView(Context context) {
        super(context);
        init();
    }

    public SkuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Inflates sku_item into this layout and caches the five child views, so setSku can be called
     * right after construction.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.sku_item, this, true);
        mImageView = findViewById(R.id.image);
        mTxtName = findViewById(R.id.name);
        mTxtPrice = findViewById(R.id.price);
        mTxtSrcPrice = findViewById(R.id.source_price);
        mTxtSalesVolume = findViewById(R.id.sales_volume);
    }

    public void setSku(Sku sku) {
        mTxtName.setText(sku.name);
        // Casting to int drops any fraction, so a price of 199.9 shows as 199.
        mTxtPrice.setText(getResources().getString(R.string.format_price, String.valueOf((int) sku.discountPrice)));
        mTxtSrcPrice.setText(getResources().getString(R.string.format_src_price, String.valueOf((int) sku.price)));
        // Paint.setFlags replaces the whole flag set, so strike-through is left as the only flag
        // on this paint.
        mTxtSrcPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        mTxtSalesVolume.setText(getResources().getString(R.string.format_sold_quantity, sku.salesVolume));
        if (!TextUtils.isEmpty(sku.imageUrl))
            DisplayImage.load(getContext(), mImageView, sku.imageUrl);
        // Measuring with both specs unspecified gives the view its natural size, so callers can
        // read the measured width and height straight after setSku, before any layout pass.
        measure(
                MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0,
                        MeasureSpec.UNSPECIFIED));
    }

    public void showSoldQuantity() {
        mTxtSalesVolume.setVisibility(VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced with an unspecified one, so the view is never
        // clipped to the height it is offered.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }
}
