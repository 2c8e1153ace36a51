/*
 * Lets the user pick from two linked columns in a popup and reports both selected indexes through
 * OnTimePickListener. initNumberPicker fills both columns and reloads the right one whenever the
 * left one changes, switching between two text lists. Only the confirm text reports values; a tap
 * on the content view or on cancel just dismisses. Neither wheel wraps.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fittingroom.library.numberpicker.NumberPicker;
import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.ui.dressingbox.event.OnTimePickListener;

public class DeliveryTimePopupWindow extends BasePopupWindow {

    private NumberPicker pickerLeft;
    private NumberPicker pickerRight;

    private TextView textCancel;
    private TextView textConfirm;

    private OnTimePickListener onTimePickListener;

    public DeliveryTimePopupWindow(Context context) {
        init(context, R.layout.popup_delivery_time);

        pickerLeft = content.findViewById(R.id.picker_left);
        pickerRight = content.findViewById(R.id.picker_right);
        textCancel = content.findViewById(R.id.text_cancel);
        textConfirm = content.findViewById(R.id.text_confirm);

        setOutsideTouchable(true);
        setFocusable(true);

        // With wrapping off, scrolling stops at the first and last entries instead of looping
        // around.
        pickerLeft.setWrapSelectorWheel(false);
        pickerRight.setWrapSelectorWheel(false);

        content.setOnClickListener(view -> dismiss());
        textCancel.setOnClickListener(view -> dismiss());
        textConfirm.setOnClickListener(view -> {
            dismiss();
            if (onTimePickListener != null) {
                onTimePickListener.onPick(pickerLeft.getValue(), pickerRight.getValue());
            }
        });
    }

    /**
     * When pickerLeftTexts has more than one entry, the right column starts with pickerRightTexts
     * whatever leftIndex is. When it has exactly one entry, the right column uses
     * pickerRightTextsAllDay and the listener below never switches it.
     */
    public void initNumberPicker(String[] pickerLeftTexts, String[] pickerRightTexts, String[] pickerRightTextsAllDay, int leftIndex, int rightIndex) {
        setPicker(pickerLeft, pickerLeftTexts, leftIndex);
        if (pickerLeftTexts.length > 1) {
            setPicker(pickerRight, pickerRightTexts, rightIndex);
        } else {
            setPicker(pickerRight, pickerRightTextsAllDay, rightIndex);
        }
        // Left value 0 loads pickerRightTexts and any other value loads pickerRightTextsAllDay.
        // Each change resets the right column to the original rightIndex, not to the last chosen
        // slot. For example, with rightIndex 2, moving left from 0 to 1 shows all-day entry 2.
        pickerLeft.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (pickerLeftTexts.length != 1) {
                if (newVal != 0) {
                    setPicker(pickerRight, pickerRightTextsAllDay, rightIndex);
                } else {
                    setPicker(pickerRight, pickerRightTexts, rightIndex);
                }
            }
        });

    }

    public void setOnTimePickListener(OnTimePickListener onTimePickListener) {
        this.onTimePickListener = onTimePickListener;
    }

    /**
     * Unlike the city picker's helper, it leaves wrapping and bold text alone and attaches no
     * listener, so calling it again on the right column keeps the no-wrap setting from the
     * constructor.
     */
    private void setPicker(NumberPicker picker, String[] texts, int index) {
        picker.setMiddleLargeSize(true);
        picker.setMinValue(0);
        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);
        picker.setDisplayedValues(texts);
        picker.setUseSmallSize(false);
        picker.setValue(index);
        // Posted so the hiding runs after the current UI work; invalidate redraws the picker
        // without mCurrentText.
        picker.post(() -> {
            picker.mCurrentText.setVisibility(View.INVISIBLE);
            picker.invalidate();
        });
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
