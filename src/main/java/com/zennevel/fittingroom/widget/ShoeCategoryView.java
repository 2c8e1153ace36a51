/*
 * Checkable shoe tile with an image, a label, a check mark and a select-color button. setChecked
 * drives the look. A checked tile shows the checked background and the check mark, plus either the
 * select-color button or the label depending on showSelectColor. An unchecked tile shows only the
 * label on a transparent background. The checked flag survives recreation by being saved in a
 * Bundle next to the parent's state.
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

public class ShoeCategoryView extends CheckableItemView {

    private static final String KEY_SUPER_STATE = "key.super_state";
    private static final String KEY_IS_CHECKED = "key.is_checked";

    private ImageView image;
    private TextView text;
    private View selectColorButton;
    private ImageView checkImage;
    private boolean checked = false;
    private boolean showSelectColor;

    public ShoeCategoryView(Context context) {
        this(context, null);
    }

    public ShoeCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        // Set to true without touching visibility, so the button and the label show as the layout
        // file has them until setChecked or setShowSelectColor runs.
        showSelectColor = true;
        inflate(getContext(), R.layout.shoe_cate_view_impl, this);
        image = (ImageView) findViewById(R.id.image);
        text = (TextView) findViewById(R.id.text);
        selectColorButton = findViewById(R.id.btn_select_color);
        checkImage = (ImageView) findViewById(R.id.image_check);
        setClickable(true);
    }

    public void setOnButtonSelectColorClickedListener(OnClickListener listener) {
        selectColorButton.setOnClickListener(listener);
    }

    @Override
    public void setTag(Object o) {
        super.setTag(o);
        // Copies the tag to the select-color button so that its click listener can read the same
        // item from its own view.
        selectColorButton.setTag(o);
    }

    public void setWidth(int width){
        // Writes into the existing layout params, so the view must already have them, for example
        // after being added to a parent.
        getLayoutParams().width = width;
    }

    @Override
    public void setHeight(int height){
        getLayoutParams().height =height;
    }

    @Override
    public void setImage(int resId) {
        image.setImageResource(resId);
    }

    @Override
    public void setText(int textId) {
        text.setText(textId);
    }

    @Override
    public void setImage(Bitmap imageBitmap) {
        image.setImageBitmap(imageBitmap);
    }

    @Override
    public void setImage(String bitmapUrl) {
        ImageLoader.loadSized(getContext(), image, bitmapUrl, 180);
    }

    @Override
    public void setText(String textString) {
        text.setText(textString);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        text.setSelected(checked);
        if (this.checked) {
            setBackgroundResource(R.drawable.shape_head_image_checked);
            checkImage.setVisibility(VISIBLE);
            if(showSelectColor){
                selectColorButton.setVisibility(VISIBLE);
                text.setVisibility(View.GONE);
            }else{
                selectColorButton.setVisibility(View.GONE);
                text.setVisibility(VISIBLE);
            }
        } else {
            setBackgroundResource(android.R.color.transparent);
            checkImage.setVisibility(GONE);
            selectColorButton.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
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
        bundle.putBoolean(KEY_IS_CHECKED, checked);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast holds because onSaveInstanceState here always returns a Bundle. The checked
        // look is applied before the parent's state is restored.
        Bundle bundle = (Bundle) state;
        setChecked(bundle.getBoolean(KEY_IS_CHECKED));
        super.onRestoreInstanceState(bundle.getParcelable(KEY_SUPER_STATE));
    }

    public void setShowSelectColor(boolean showSelectColor) {
        // Applies at once even when the tile is unchecked, so calling this with true on an
        // unchecked tile shows the button and hides the label until the next setChecked.
        this.showSelectColor = showSelectColor;
        if(this.showSelectColor){
            selectColorButton.setVisibility(VISIBLE);
            text.setVisibility(View.GONE);
        }else{
            selectColorButton.setVisibility(View.GONE);
            text.setVisibility(VISIBLE);
        }
    }
}
