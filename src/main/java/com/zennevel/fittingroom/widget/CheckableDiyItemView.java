/*
 * Shows an image and a caption as a selectable list item, and marks the checked state with an
 * overlay icon and a rounded background. When the item is checked and the select-color option is
 * on, a button whose clicks go to an outside listener replaces the caption. The checked flag lives
 * in this view and is saved to a Bundle and restored from it with the view state.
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

public class CheckableDiyItemView extends CheckableItemView {

    /**
     * Bundle keys for the saved state. onRestoreInstanceState reads the same three keys, so
     * renaming one here must be mirrored there.
     */
    private static final String KEY_SUPER_STATE = "key.super_state";
    private static final String KEY_COVER_ID = "key.cover_id";
    private static final String KEY_IS_CHECKED = "key.is_checked";

    private int coverId;

    /**
     * Backs isChecked. The child views are updated from it only through setChecked.
     */
    private boolean checked = false;

    private ImageView imageView;
    private TextView textView;
    private ImageView checkedImageView;
    private ImageView recommendImageView;
    private View selectColorView;

    private View.OnClickListener selectColorClickListener;
    /**
     * Read only inside setChecked, so a change here takes effect on the next setChecked or toggle
     * call, not at once.
     */
    private boolean showSelectColor;

    public CheckableDiyItemView(Context context) {
        super(context);
        init();
    }

    public CheckableDiyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setBackgroundResource(android.R.color.transparent);
        inflate(getContext(), R.layout.checkable_diy_item, this);

        imageView = (ImageView) findViewById(R.id.image);
        checkedImageView = (ImageView) findViewById(R.id.image_checked);
        recommendImageView = (ImageView) findViewById(R.id.image_recommend);
        textView = (TextView) findViewById(R.id.text);
        selectColorView = findViewById(R.id.btn_select_color);
        // Clicks go through this fixed wrapper, so setOnSelectColorClick can set or replace the
        // listener at any time. With no listener set, a click does nothing.
        selectColorView.setOnClickListener(v -> {
            if (selectColorClickListener != null) {
                selectColorClickListener.onClick(v);
            }
        });
    }

    public void setWidth(int width) {
        getLayoutParams().width = width;
    }

    /**
     * Makes the item square: setHeight(120) sets both height and width to 120. getLayoutParams()
     * must be non-null, so this works only after layout params exist.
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
        // Resets to the caption-shown, button-hidden state first. The unchecked branch and the
        // checked branch without select-color then both end in that state.
        textView.setVisibility(View.VISIBLE);
        selectColorView.setVisibility(View.GONE);
        if (this.checked) {
            checkedImageView.setVisibility(VISIBLE);
            setBackgroundResource(R.drawable.shape_round_secondary_5);
            // Only a checked item swaps its caption for the select-color button.
            if (showSelectColor) {
                textView.setVisibility(View.GONE);
                selectColorView.setVisibility(View.VISIBLE);
            }
        } else {
            checkedImageView.setVisibility(GONE);
            setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public void setRecommend(boolean value) {
        if (value) {
            recommendImageView.setVisibility(VISIBLE);
        } else {
            recommendImageView.setVisibility(GONE);
        }
    }

    public void setOnSelectColorClick(View.OnClickListener l){
        this.selectColorClickListener = l;
    }

    public void setShowSelectColor(boolean value){
        showSelectColor = value;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    /**
     * Wraps the parent state in a Bundle along with the fields. onRestoreInstanceState casts its
     * argument back to Bundle, so the two methods must stay paired.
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
        // Goes through setChecked rather than assigning the field, so the overlay, background and
        // caption visibility are redrawn for the restored value.
        setChecked(bundle.getBoolean(KEY_IS_CHECKED));
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
    }
}
