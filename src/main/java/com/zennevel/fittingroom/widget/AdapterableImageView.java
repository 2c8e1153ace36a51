/*
 * A rounded image view that takes the full size of its width spec and sets its height to keep the
 * drawable's aspect ratio, or measures square when there is no drawable.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class AdapterableImageView extends RoundedImageView {
    public AdapterableImageView(Context context) {
        super(context);
    }

    public AdapterableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdapterableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec size whatever the mode, so it takes the full width allowed even under
        // AT_MOST.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 600 and a 300x400 drawable give scale 2 and height 800.
        float scale = getDrawable() == null ? 1 : (float) widthSize / getDrawable().getIntrinsicWidth();
        int heightSize = getDrawable() == null ? widthSize : (int) (scale * getDrawable().getIntrinsicHeight());
        setMeasuredDimension(widthSize, heightSize);
    }
}
