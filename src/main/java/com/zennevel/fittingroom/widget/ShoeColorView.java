/*
 * Shows one checkable shoe-color tile. It inflates an image, a label and a check mark into itself,
 * and can show its picture from a drawable resource, a bitmap or a URL. Each change to the checked
 * flag switches the background, the label's selected state and the check mark together. On save,
 * the checked flag and a cover id go into a Bundle with the parent's state, and they are read back
 * on restore, so a recreated tile looks the same.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;

public class ShoeColorView extends CheckableItemView implements Checkable {
    /**
     * The same three keys must be used by onSaveInstanceState and onRestoreInstanceState, or
     * restored values come back as defaults.
     */
    private static final String KEY_SUPER_STATE = "key.super_state";
    private static final String KEY_COVER_ID = "key.cover_id";
    private static final String KEY_IS_CHECKED = "key.is_checked";
    private ImageView imageView;
    private TextView textView;
    private ImageView checkImageView;
    private int coverId;
    private boolean checked = false;

    public ShoeColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation must run before setImage, setText or setChecked, because those methods use the
        // child views looked up here.
        initViews(R.layout.shoe_color_view_impl);
    }

    public ShoeColorView(Context context) {
        this(context, null);
    }

    private void initViews(@LayoutRes int layoutResId) {
        // A transparent background at start matches the unchecked look that setChecked(false)
        // would give.
        this.setBackgroundResource(android.R.color.transparent);
        inflate(getContext(), layoutResId, this);
        imageView = (ImageView) findViewById(R.id.image);
        textView = (TextView) findViewById(R.id.text);
        checkImageView = (ImageView) findViewById(R.id.image_check);
        // The view is made clickable so that taps reach a click listener set on it.
        setClickable(true);
    }

    public void setWidth(int width) {
        getLayoutParams().width = width;
    }

    @Override
    public void setHeight(int height) {
        // setHeight copies the height into the width so the tile stays square: a height of 120 px
        // gives 120x120. It needs layout params to be present already.
        getLayoutParams().height = height;
        setWidth(height);
    }

    @Override
    public void setImage(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    @Override
    public void setText(@StringRes int resId) {
        textView.setText(resId);
    }

    @Override
    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void setImage(String url) {
        // The image is requested from ImageLoader at size 180 rather than at the full size of the
        // source.
        ImageLoader.loadSized(getContext(), imageView, url, 180);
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
        // Marking the label selected lets its selector colors follow the checked state. A checked
        // tile gets the outlined background and a visible check mark; an unchecked one goes
        // transparent and its check mark is GONE.
        textView.setSelected(checked);
        if (this.checked) {
            this.setBackgroundResource(R.drawable.shape_head_image_checked);
            checkImageView.setVisibility(VISIBLE);
        } else {
            this.setBackgroundResource(android.R.color.transparent);
            checkImageView.setVisibility(GONE);
        }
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
    protected void onRestoreInstanceState(Parcelable state) {
        // The state must be the Bundle built by onSaveInstanceState. Its own fields are restored
        // first, then the parent's saved state is taken out and passed up.
        Bundle bundle = ((Bundle) state);
        coverId = bundle.getInt(KEY_COVER_ID);
        setChecked(bundle.getBoolean(KEY_IS_CHECKED));
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
    }

}
