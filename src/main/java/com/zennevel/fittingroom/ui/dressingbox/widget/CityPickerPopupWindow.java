/*
 * Shows a three-column picker in a popup and reports the three selected values to an
 * OnCityPickListener. The caller fills each public picker through initNumberPicker. A tap on the
 * content view or on the confirm text dismisses the popup and then reports the values, while the
 * to-shop button only dismisses.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.content.Context;
import android.view.View;

import com.fittingroom.library.numberpicker.NumberPicker;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.dressingbox.event.OnCityPickListener;

public class CityPickerPopupWindow extends BasePopupWindow {

    /**
     * Public so callers can hand them to initNumberPicker and read them.
     */
    public NumberPicker pickerLeft;
    public NumberPicker pickerMiddle;
    public NumberPicker pickerRight;

    private OnCityPickListener onCityPickListener;

    public CityPickerPopupWindow(Context context) {
        init(context, R.layout.popup_city_picker);

        pickerLeft = content.findViewById(R.id.picker_left);
        pickerMiddle = content.findViewById(R.id.picker_middle);
        pickerRight = content.findViewById(R.id.picker_right);

        setOutsideTouchable(true);
        setFocusable(true);
        // A tap that reaches the content view itself counts as confirming: the listener gets the
        // same three values as with text_confirm.
        content.setOnClickListener(view -> {
            dismiss();
            if (onCityPickListener != null) {
                onCityPickListener.onPick(pickerLeft.getValue(), pickerMiddle.getValue(), pickerRight.getValue());
            }
        });

        content.findViewById(R.id.text_confirm).setOnClickListener(view -> {
            dismiss();
            if (onCityPickListener != null) {
                onCityPickListener.onPick(pickerLeft.getValue(), pickerMiddle.getValue(), pickerRight.getValue());
            }
        });

        content.findViewById(R.id.btn_to_shop).setOnClickListener(view -> {
            dismiss();
        });

    }


    /**
     * Configures whichever picker is passed in, not the field of the same name, so it works for
     * any of the three columns.
     */
    public void initNumberPicker(NumberPicker pickerLeft, String[] texts, int index, NumberPicker.OnValueChangeListener listener) {

        setPicker(pickerLeft, texts, index, listener);
    }


    public void setOnCityPickListener(OnCityPickListener onCityPickListener) {
        this.onCityPickListener = onCityPickListener;
    }

    /**
     * The minimum is fixed at 0, so each value is an index into texts: index 2 selects texts[2].
     */
    private void setPicker(NumberPicker picker, String[] texts, int index, NumberPicker.OnValueChangeListener listener) {
        picker.setMiddleBold(true);
        picker.setMiddleLargeSize(true);
        picker.setMinValue(0);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.setDisplayedValues(texts);
        picker.setValue(index);
        picker.setWrapSelectorWheel(true);
        // Posted to the picker's queue so the hiding runs after the current UI work rather than
        // during setup; invalidate then redraws the picker without that text.
        picker.post(() -> {
            picker.mCurrentText.setVisibility(View.INVISIBLE);
            picker.invalidate();
        });
        picker.setOnValueChangedListener(listener);
    }

}
