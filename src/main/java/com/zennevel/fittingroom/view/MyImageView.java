package com.zennevel.fittingroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.zennevel.fittingroom.R;

/**
 * An image whose height follows its width by the aspectRatio attribute (height to width); with
 * no ratio given it keeps the height it is measured with, and reports a ratio of 1. It can also
 * show one image normally and another while selected.
 */
public class MyImageView extends AppCompatImageView {

    private float aspectRatio;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        try {
            aspectRatio = ta.getFloat(R.styleable.MyImageView_aspectRatio, 0f);
        } finally {
            ta.recycle();
        }
    }

    public float getAspectRatio() {
        return aspectRatio > 0 ? aspectRatio : 1f;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    /**
     * Shows normalResId, and selectedResId while the view is selected.
     */
    public void setStateImages(int normalResId, int selectedResId) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, ContextCompat.getDrawable(getContext(), selectedResId));
        drawable.addState(new int[]{}, ContextCompat.getDrawable(getContext(), normalResId));
        setImageDrawable(drawable);
    }

    public void setImageResources(int normalResId, int selectedResId) {
        setStateImages(normalResId, selectedResId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            setMeasuredDimension(getMeasuredWidth(), (int) (getMeasuredWidth() * aspectRatio));
        }
    }
}
