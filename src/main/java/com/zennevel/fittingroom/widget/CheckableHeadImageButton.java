/*
 * Shows an image and a caption as a checkable tile; the checked state switches on a dedicated
 * background drawable and an overlay icon, and marks the caption selected. Both constructors run
 * the same setup on one layout, and the view makes itself clickable. The checked flag is kept in a
 * field and carried through a Bundle when the view state is saved and restored.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;

public class CheckableHeadImageButton extends CheckableItemView implements Checkable {

    private static final String KEY_SUPER_STATE = "key.super_state";
    private static final String KEY_COVER_ID = "key.cover_id";
    private static final String KEY_IS_CHECKED = "key.is_checked";

    private ImageView imageView;
    private TextView textView;
    private ImageView checkedImageView;

    private int coverId;
    private boolean checked = false;

    public CheckableHeadImageButton(Context context) {
        // Passes null attributes so that both constructors share one setup path.
        this(context, null);
    }

    public CheckableHeadImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(R.layout.checkable_head_image_button_impl);
    }

    private void init(int layoutId) {
        setBackgroundResource(android.R.color.transparent);
        inflate(getContext(), layoutId, this);

        imageView = (ImageView) findViewById(R.id.image);
        textView = (TextView) findViewById(R.id.text);
        checkedImageView = (ImageView) findViewById(R.id.image_checked);
        // Lets the tile itself receive clicks.
        setClickable(true);
    }

    public void setWidth(int width) {
        getLayoutParams().width = width;
    }

    /**
     * Forces a square: the height passed in is also used as the width. Layout params must already
     * exist.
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
        // Background and overlay are switched in the same branch, so they always agree with the
        // flag. setSelected on the caption lets any state-based styling on it follow the flag as
        // well.
        if (this.checked) {
            setBackgroundResource(R.drawable.shape_head_image_checked);
            checkedImageView.setVisibility(View.VISIBLE);
        } else {
            setBackgroundResource(android.R.color.transparent);
            checkedImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Flips the flag through setChecked, so the visuals update along with it.
     */
    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Uses the same Bundle layout the restore method reads: the parent state plus the cover id and
     * the checked flag.
     */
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
        coverId = bundle.getInt(KEY_COVER_ID);
        // Restoring through setChecked re-applies the background and the overlay for the saved
        // flag before the parent state is handed back.
        setChecked(bundle.getBoolean(KEY_IS_CHECKED));
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
    }
}
