/*
 * Popup with two NumberPicker wheels, left and right, that spans the screen width and takes its
 * content's measured height. Each wheel is filled by its own setter and reports changes to its own
 * listener. Tapping the title closes it, and because the window is focusable and
 * outside-touchable, a touch outside it closes it too.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fittingroom.library.numberpicker.NumberPicker;
import com.zennevel.fittingroom.R;

public class MultiItemPickerWindow extends PopupWindow {

    private NumberPicker leftPicker;
    private NumberPicker rightPicker;

    public MultiItemPickerWindow(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.multi_item_picker_window, null);
        leftPicker = view.findViewById(R.id.picker_left);
        rightPicker = view.findViewById(R.id.picker_right);
        TextView title = view.findViewById(R.id.txt_title);
        title.setOnClickListener(v -> dismiss());
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.white));
        setOutsideTouchable(true);
        setFocusable(true);
        setContentView(view);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        adjustSize(context);
    }

    /**
     * values become the wheel's labels and selectIndex the value it starts on.
     */
    public void setLeftValues(String[] values, int selectIndex) {
        applyPickerSettings(leftPicker, values, selectIndex);
    }

    public void setRightValues(String[] values, int selectIndex) {
        applyPickerSettings(rightPicker, values, selectIndex);
    }

    public void setLeftValueChangeListener(NumberPicker.OnValueChangeListener numberPickerValue) {
        leftPicker.setOnValueChangedListener(numberPickerValue);
    }

    public void setRightValueChangeListener(NumberPicker.OnValueChangeListener numberPickerValue) {
        rightPicker.setOnValueChangedListener(numberPickerValue);
    }

    /**
     * Fixes the minimum at 0, applies the labels and the selected value, and turns wrapping off so
     * the wheel stops at its first and last entries.
     */
    private void applyPickerSettings(NumberPicker picker, String[] values, int selectIndex) {
        picker.setMinValue(0);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.setDisplayedValues(values);
        picker.setValue(selectIndex);
        picker.setWrapSelectorWheel(false);
    }

    /**
     * Changes only the labels; the left wheel's value, minimum and listener stay as they were.
     */
    public void setLeftDisplayedValues(String[] displayedValues) {
        leftPicker.setDisplayedValues(displayedValues);
        leftPicker.setWrapSelectorWheel(false);
        leftPicker.initializeSelectorWheelIndices();
    }

    /**
     * Width is the full display width in pixels; height is the content measured with unspecified
     * specs.
     */
    private void adjustSize(Context context) {
        View view = getContentView();
        view.measure(0, 0);
        this.setHeight(view.getMeasuredHeight());
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels);
    }
}
