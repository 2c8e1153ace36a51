/*
 * A product card for one SKU: a rounded Fresco image with a colour placeholder, title, brand, an
 * optional tag, and a sale price beside a struck-through original price. placeholderColor is
 * shared state: setPlaceholderColor rebuilds the image hierarchy with it, while readyBgColor only
 * stores it for setCollocationBgColor to paint behind the image. Both price setters go through
 * formatPrice, which decides the original price's visibility from the stored originalPrice, so
 * setOriginalPrice must be called before setSkuPrice.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.image.ImageUrlResolver;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;

public class CollocationSkuItemView extends RelativeLayout {


    public SimpleDraweeView image;
    private TextView titleText;
    private TextView originalPriceText;
    private TextView priceText;
    private TextView brandText;
    private TextView tagText;
    private View infoLayout;
    private float originalPrice;
    private float skuPrice;
    int placeholderColor;

    public CollocationSkuItemView(Context context) {
        super(context);
        initViews();
        // getLayoutParams is non-null here only because initViews has already installed
        // RelativeLayout params; this then widens the card to fill its parent.
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        this.setLayoutParams(params);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.collocation_sku_item_view, this, true);
        this.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        image = (SimpleDraweeView) findViewById(R.id.image_cloth);
        originalPriceText = (TextView) findViewById(R.id.txt_original_price);
        // Sets the strike-through flag on the paint, replacing its other flags, so the original
        // price reads as crossed out.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        titleText = (TextView) findViewById(R.id.txt_sku_title);
        priceText = (TextView) findViewById(R.id.txt_sku_price);
        brandText = (TextView) findViewById(R.id.txt_brand);
        tagText = (TextView) findViewById(R.id.text_collocation_tag);
        infoLayout = findViewById(R.id.layout_info);
    }


    /**
     * Measured sizes stay zero until the view has been through a layout pass.
     */
    public int getImageWidth() {
        return image.getMeasuredWidth();
    }

    public int getImageHeight() {
        return image.getMeasuredHeight();
    }


    public void setSkuImage(String imageUrl) {
        // Passes the URL through ImageUrlResolver.toSizedUrl with 500 before Fresco loads it.
        imageUrl = ImageUrlResolver.toSizedUrl(imageUrl, 500);
        ImageLoader.loadFresco(image, imageUrl);
    }

    public void setPlaceholderColor(int placeholderColor) {
        this.placeholderColor = placeholderColor;
        applyHierarchy();
    }

    public void setTextCollocationTag(String text) {
        if (TextUtils.isEmpty(text)) {
            // INVISIBLE rather than GONE, so the tag keeps its space and the layout does not shift
            // between cards with and without a tag.
            tagText.setVisibility(INVISIBLE);
        } else {
            tagText.setVisibility(VISIBLE);
            tagText.setText(text);
        }
    }

    private void applyHierarchy() {
        // The hierarchy is rebuilt on each call so the placeholder picks up the latest
        // placeholderColor; corners are rounded by 5dp.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setPlaceholderImage(new ColorDrawable(placeholderColor)).build();
        hierarchy.setRoundingParams(RoundingParams.fromCornersRadius(AppUtils.dpToPx(getContext(), 5)));
        image.setHierarchy(hierarchy);
    }

    public void clearImageBackground() {
        // Colour 0 is fully transparent, which removes any background set by
        // setCollocationBgColor.
        this.image.setBackgroundColor(0);
    }

    public void clearImage() {
        image.setImageBitmap(null);
        image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public void setSkuTitle(String title) {
        this.titleText.setText(title);
    }

    public void setBrand(String brand) {
        this.brandText.setText(brand);
    }

    public void showBrand() {
        this.brandText.setVisibility(VISIBLE);
    }

    public void hideBrand() {
        this.brandText.setVisibility(GONE);
    }


    public void enableBrand() {
        showBrand();
    }

    public void disableBrand() {
        hideBrand();
    }

    public SimpleDraweeView getImgCollocation() {
        return image;
    }

    /**
     * Keeps the colour that setCollocationBgColor shows behind the collocation image.
     */
    public void readyBgColor(int color) {
        placeholderColor = color;
    }

    public void setCollocationBgColor() {
        image.setBackgroundColor(placeholderColor);
    }

    public void resetCollocationBgColor() {
        clearImageBackground();
    }

    public void setCollocationImage(Bitmap bitmap) {
        // FIT_CENTER for a loaded bitmap, in contrast to the CENTER_INSIDE that clearImage sets
        // for the empty state.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setImageBitmap(bitmap);
    }

    public void showCollocationImagePlaceholder() {
        clearImage();
    }

    public void setSkuPrice(float price) {
        this.skuPrice = price;
        formatPrice(priceText, price);
    }

    public void setOriginalPrice(float originalPrice) {
        this.originalPrice = originalPrice;
        formatPrice(originalPriceText, originalPrice);
    }

    // Hides the original price when it equals the given price.
    private void formatPrice(TextView tv, float price) {
        // A negative price clears the text; otherwise the value is truncated to whole units, so
        // 149.9 shows as 149 in format_price. Visibility compares against the stored
        // originalPrice: setOriginalPrice(199) hides the original price because the two match,
        // then setSkuPrice(149) shows it, while setSkuPrice(199) keeps it hidden.
        tv.setText(price < 0 ? null : getResources().getString(R.string.format_price, String.valueOf((int) price)));
        if (Math.abs(price - originalPrice) < 0.0001) {
            originalPriceText.setVisibility(INVISIBLE);
        } else {
            originalPriceText.setVisibility(VISIBLE);
        }
    }
}
