/*
 * A full-window popup with one confirm action. Tapping the confirm text dismisses the popup and
 * then passes the click to the listener set through setOnConfirmClickListener. Tapping anywhere
 * else on the inflated root only dismisses it.
 */
package com.zennevel.fittingroom.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class BindPhoneCancelPopup extends BasePopupWindow {

    private View.OnClickListener confirmClickListener;

    public BindPhoneCancelPopup(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_bind_phone_cancel, null);
        // With no listener registered, the confirm tap does nothing, not even dismiss. With a
        // listener, the popup closes before the listener runs.
        view.findViewById(R.id.text_confirm).setOnClickListener(v -> {
            if (confirmClickListener != null) {
                dismiss();
                confirmClickListener.onClick(v);
            }
        });
        setFocusable(true);
        setContentView(view);
        setBackgroundDrawable(new ColorDrawable(0x8d000000));
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();
        view.setOnClickListener(view1 -> dismiss());
    }

    public void setOnConfirmClickListener(View.OnClickListener clickListener) {
        confirmClickListener = clickListener;
    }
}
