/*
 * Builds a checkable tile from an image, a caption and an indicator icon, set up from XML
 * attributes. One attribute picks between two layouts, another supplies the indicator drawable,
 * and the rest set the initial image and caption. Checking marks the caption selected, and the
 * indicator shows only when the tile is checked and coverId is not -1. The checked flag and the
 * indicator id go through a Bundle when the view state is saved and restored.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;

public class CheckableImageButton extends CheckableItemView {

    private static final String KEY_SUPER_STATE = "key.super_state";
    private static final String KEY_COVER_ID = "key.cover_id";
    private static final String KEY_IS_CHECKED = "key.is_checked";

    private ImageView imageView;
    private TextView textView;
    private ImageView indicatorView;

    private boolean checked = false;
    /**
     * -1 means no indicator drawable. setChecked keeps the indicator hidden in that case.
     */
    private int coverId;

    public CheckableImageButton(Context context) {
        super(context);
        init(R.layout.checkable_image_button_impl);
    }

    public CheckableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CheckableImageButton);

        // styleable indices of CheckableImageButton
        int orientation = typedArray.getInt(1, 0);
        // An orientation of -1 selects the alternate layout. Any other value, including the
        // default 0 when the attribute is absent, uses the standard one. The layout must be
        // inflated here, before indicatorView is used below.
        if (orientation == -1) {
            init(R.layout.checkable_image_button_impl2);
        } else {
            init(R.layout.checkable_image_button_impl);
        }

        // Defaults to -1 when the attribute is missing, and -1 is also the no-indicator marker
        // checked in setChecked.
        coverId = typedArray.getResourceId(2, -1);
        if (coverId != -1)
            indicatorView.setImageResource(coverId);

        // Zero means no resource, so an absent image or text attribute leaves the inflated
        // defaults untouched.
        int imageRes = typedArray.getResourceId(0, 0);
        if (imageRes != 0)
            setImage(imageRes);

        int textRes = typedArray.getResourceId(3, 0);
        if (textRes != 0)
            setText(textRes);

        // Hands the TypedArray back to the framework once all four attributes are read. It must
        // not be used after this.
        typedArray.recycle();
    }

    private void init(int layoutId) {
        // Sets vertical stacking for this LinearLayout before the children are inflated into it.
        setOrientation(VERTICAL);
        setBackgroundResource(android.R.color.transparent);
        inflate(getContext(), layoutId, this);

        imageView = (ImageView) findViewById(R.id.image);
        textView = (TextView) findViewById(R.id.text);
        indicatorView = (ImageView) findViewById(R.id.indicator);
        setClickable(true);
    }

    public void setWidth(int width) {
        getLayoutParams().width = width;
    }

    /**
     * Forces a square by reusing the height as the width. Layout params must already exist.
     */
    @Override
    public void setHeight(int height) {
        getLayoutParams().height = height;
        setWidth(height);
    }

    @Override
    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    @Override
    public void setText(int resId) {
        textView.setText(resId);
    }

    @Override
    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void setImage(String url) {
        ImageLoader.load2(getContext(), imageView, url);
    }

    @Override
    public void setText(String text) {
        textView.setText(text);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        textView.setSelected(this.checked);
        // INVISIBLE rather than GONE keeps the indicator's space, so the tile's layout does not
        // shift when toggled. With the one-argument constructor, coverId stays 0, so the
        // indicator's visibility just follows the checked flag.
        indicatorView.setVisibility((coverId != -1 && this.checked) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        bundle.putInt(KEY_COVER_ID, coverId);
        bundle.putBoolean(KEY_IS_CHECKED, checked);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable parcelable) {
        Bundle bundle = (Bundle) parcelable;
        // coverId is restored before setChecked, so the indicator visibility is computed from the
        // restored id.
        coverId = bundle.getInt(KEY_COVER_ID);
        setChecked(bundle.getBoolean(KEY_IS_CHECKED));
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
    }
}
