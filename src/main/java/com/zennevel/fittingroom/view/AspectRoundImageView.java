/*
 * Measures a rounded image view so its height follows its measured width scaled by a ratio read
 * from layout attributes; the two constructors that take attributes load it before any measuring.
 */
package com.zennevel.fittingroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.zennevel.fittingroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class AspectRoundImageView extends RoundedImageView {

    /**
     * The default of 1 keeps the view square when the attribute is absent or the one-argument
     * constructor is used.
     */
    private float aspectRatio = 1.f;

    public AspectRoundImageView(Context context) {
        super(context);
    }

    public AspectRoundImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public AspectRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(attrs);
    }

    private void loadAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MyImageView);
        try {
            // first attribute of MyImageView: height-to-width ratio
            aspectRatio = ta.getFloat(0, 1.f);
        } finally {
            // Recycling in finally releases the array even if reading fails.
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        // Width 300 with ratio 1.5 gives height 450; the cast truncates fractions.
        setMeasuredDimension(w, (int) (w * aspectRatio));
    }

    public float getAspectRatio() {
        return aspectRatio;
    }
}
