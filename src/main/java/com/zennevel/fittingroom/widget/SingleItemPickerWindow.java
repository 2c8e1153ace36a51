/*
 * Popup with one NumberPicker wheel, spanning the screen width and built in initView. showValues
 * fills the wheel and selects an entry, and setOnValueChangeListener receives the changes. Tapping
 * the title closes it; touches outside also close it, since the window is focusable and
 * outside-touchable.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fittingroom.library.numberpicker.NumberPicker;
import com.zennevel.fittingroom.R;

public class SingleItemPickerWindow extends PopupWindow {
    private NumberPicker picker;
    private TextView title;

    public SingleItemPickerWindow(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.single_item_picker_window, null);
        picker = view.findViewById(R.id.number_picker);
        title = view.findViewById(R.id.txt_title);
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.white));
        setOutsideTouchable(true);
        setFocusable(true);
        // Has to come before adjustSize, which measures getContentView() and would find nothing
        // without it.
        setContentView(view);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        adjustSize(context);
        title.setOnClickListener(view1 -> dismiss());
    }

    public void showValues(String[] values, int index) {
        applyPickerSettings(picker, values, index);
    }

    public void setOnValueChangeListener(NumberPicker.OnValueChangeListener valueChangeListener) {
        picker.setOnValueChangedListener(valueChangeListener);
    }

    /**
     * The picker parameter hides the field of the same name; showValues passes that field, so both
     * refer to the same wheel.
     */
    private void applyPickerSettings(NumberPicker picker, String[] values, int index) {
        picker.setMinValue(0);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.setDisplayedValues(values);
        picker.setValue(index);
        picker.setWrapSelectorWheel(false);
    }

    private void adjustSize(Context context) {
        View view = getContentView();
        // A spec of 0 on both axes measures the content at its natural height.
        view.measure(0, 0);
        this.setHeight(view.getMeasuredHeight());
        this.setWidth(context.getResources().getDisplayMetrics().widthPixels);
    }
}
