package com.fittingroom.library.numberpicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The platform's number picker, with a listener that is told this picker, a text style for the
 * middle (current) item, and displayed values that set the range: the values are picked by their
 * index, from the minimum value on.
 */
public class NumberPicker extends android.widget.NumberPicker {

    private static final float SIZE_SMALL_SP = 14;
    private static final float SIZE_NORMAL_SP = 16;
    private static final float SIZE_LARGE_SP = 20;

    /**
     * The text of the current item.
     */
    public TextView mCurrentText;

    private boolean middleLargeSize;
    private boolean useSmallSize = true;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCurrentText = findText(this);
        if (mCurrentText == null) {
            mCurrentText = new TextView(context);
        }
    }

    private static TextView findText(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (TextView) child;
            }
        }
        return null;
    }

    /**
     * Sets the values and makes the range fit them: the maximum becomes the minimum plus the
     * number of values less one.
     */
    @Override
    public void setDisplayedValues(String[] displayedValues) {
        super.setDisplayedValues(null);
        if (displayedValues != null && displayedValues.length > 0) {
            setMaxValue(getMinValue() + displayedValues.length - 1);
        }
        super.setDisplayedValues(displayedValues);
    }

    /**
     * Draws the items again from the current value, after the values have changed.
     */
    public void initializeSelectorWheelIndices() {
        setValue(getValue());
        invalidate();
    }

    public void setMiddleBold(boolean bold) {
        mCurrentText.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setMiddleLargeSize(boolean largeSize) {
        middleLargeSize = largeSize;
        applyMiddleSize();
    }

    public void setUseSmallSize(boolean smallSize) {
        useSmallSize = smallSize;
        applyMiddleSize();
    }

    private void applyMiddleSize() {
        float size = middleLargeSize ? SIZE_LARGE_SP : useSmallSize ? SIZE_SMALL_SP : SIZE_NORMAL_SP;
        mCurrentText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Told this picker and the old and new value. Given to setOnValueChangedListener, where the
     * platform calls it as its own listener.
     */
    public interface OnValueChangeListener extends android.widget.NumberPicker.OnValueChangeListener {

        void onValueChange(NumberPicker picker, int oldVal, int newVal);

        @Override
        default void onValueChange(android.widget.NumberPicker picker, int oldVal, int newVal) {
            onValueChange((NumberPicker) picker, oldVal, newVal);
        }
    }
}
