/*
 * Shows a checkable tile with an image, a caption, a check mark and a recommend badge, all
 * inflated from one layout into the view itself. setChecked is the one place that changes the
 * checked look: it toggles the check mark, the caption's selected state and the rounded
 * background. toggle and state restore both go through setChecked. The checked flag and coverId
 * survive saving and restoring instance state in a Bundle that wraps the parent's state.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;

public class CheckableDecorButton extends CheckableItemView {
    /**
     * The source of truth for isChecked; the child views only reflect it.
     */
    private boolean checked = false;
    /**
     * Saved and restored together with the checked flag.
     */
    private int coverId;

    private static final String KEY_SUPER_STATE = "key.super_state";
    private static final String KEY_COVER_ID = "key.cover_id";
    private static final String KEY_IS_CHECKED = "key.is_checked";
    private ImageView imageView;
    private ImageView checkedImageView;
    private TextView textView;
    private ImageView recommendImageView;

    public CheckableDecorButton(Context context) {
        super(context);
        inflateContent(R.layout.checkable_head_image_button_impl);
    }

    public CheckableDecorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateContent(R.layout.checkable_head_image_button_impl);
    }

    private void inflateContent(int resourceId) {
        // Starts transparent, which matches the unchecked look that setChecked(false) applies.
        setBackgroundResource(android.R.color.transparent);
        // Attaches the layout to this view, so the ids below are looked up among its children.
        inflate(getContext(), resourceId, this);
        imageView = (ImageView) findViewById(R.id.image);
        checkedImageView = (ImageView) findViewById(R.id.image_checked);
        recommendImageView = (ImageView) findViewById(R.id.image_recommend);
        textView = (TextView) findViewById(R.id.text);
        setClickable(true);
    }

    /**
     * Writes into the existing layout params, so it only works once the view has params, for
     * example after it is added to a parent.
     */
    public void setWidth(int width) {
        getLayoutParams().width = width;
    }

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
        ImageLoader.loadImage(getContext(), imageView, url);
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
        // Setting the caption's selected state lets its styling follow the check state.
        textView.setSelected(checked);
        if (this.checked) {
            checkedImageView.setVisibility(View.VISIBLE);
            setBackgroundResource(R.drawable.shape_round_secondary_5);
        } else {
            checkedImageView.setVisibility(View.GONE);
            setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public void setRecommend(boolean recommend) {
        if (recommend) {
            recommendImageView.setVisibility(View.VISIBLE);
        } else {
            recommendImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // A Bundle wraps the parent's state so that the extra fields can travel with it under
        // their own keys.
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState());
        bundle.putInt(KEY_COVER_ID, coverId);
        bundle.putBoolean(KEY_IS_CHECKED, checked);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast expects the Bundle produced by onSaveInstanceState above.
        Bundle bundle = (Bundle) state;
        coverId = bundle.getInt(KEY_COVER_ID);
        // Going through setChecked reapplies the visuals as well as the flag.
        setChecked(bundle.getBoolean(KEY_IS_CHECKED));
        // The parent gets back only the state it saved itself, not the Bundle around it.
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
    }
}
