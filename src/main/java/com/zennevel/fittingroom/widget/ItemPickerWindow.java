/*
 * Shows a popup with a titled NumberPicker that spans the screen width and is as tall as its
 * measured content. Callers fill the picker through initNumberPicker, passing display strings and
 * a starting index, and get changes through registerListener.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennevel.fittingroom.R;

import com.fittingroom.library.numberpicker.NumberPicker;

public class ItemPickerWindow extends PopupWindow {

    private NumberPicker numberPicker;

    private TextView txt_title;

    public ItemPickerWindow(Context context, int titleId) {
        // The title comes from a string resource; the other constructor uses an empty title.
        String title = context.getString(titleId);
        init(context, title);
    }

    public ItemPickerWindow(Context context) {
        init(context, "");
    }

    private void init(Context context, String title) {
        View content = LayoutInflater.from(context).inflate(R.layout.single_item_picker_window, null);
        numberPicker = (NumberPicker) content.findViewById(R.id.number_picker);
        txt_title = (TextView) content.findViewById(R.id.txt_title);
        txt_title.setText(title);
        // The background plus outside-touchable and focusable settings let a tap outside the popup
        // dismiss it.
        setBackgroundDrawable(context.getResources().getDrawable(android.R.color.white));
        setOutsideTouchable(true);
        setFocusable(true);

        setContentView(content);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        // Must follow setContentView, because the sizing measures getContentView().
        setWindowSize(context);
    }

    public void setTitle(String title) {
        txt_title.setText(title);
    }

    public void initNumberPicker(final String[] values, final int defaultValue) {
        setPicker(numberPicker, values, defaultValue);
    }

    public void registerListener(NumberPicker.OnValueChangeListener listener) {
        numberPicker.setOnValueChangedListener(listener);
    }

    private void setPicker(NumberPicker picker, final String[] values, final int defaultValue) {
        // Minimum 0 with displayed strings makes each picker value an index into values, so
        // defaultValue is an index, not a value.
        picker.setMinValue(0);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.setDisplayedValues(values);
        picker.setValue(defaultValue);
        // Without wrapping, scrolling stops at the first and last entries.
        picker.setWrapSelectorWheel(false);
    }

    private void setWindowSize(Context context) {
        View content = getContentView();
        // Measuring with 0 for both specs is UNSPECIFIED, so the height is the content's natural
        // height.
        content.measure(0, 0);
        setHeight(content.getMeasuredHeight());
        int screen_width = context.getResources().getDisplayMetrics().widthPixels;
        setWidth(screen_width);
    }
}
