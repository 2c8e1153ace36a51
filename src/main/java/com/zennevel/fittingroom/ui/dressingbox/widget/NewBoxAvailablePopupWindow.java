/*
 * Shows a popup with a fixed two-line message and a confirm text that dismisses it, over a shaded
 * background.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.content.Context;
import android.widget.TextView;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class NewBoxAvailablePopupWindow extends BasePopupWindow {

    public NewBoxAvailablePopupWindow(Context context, int num) {
        init(context, R.layout.popup_new_box_available);

        TextView textTitle = content.findViewById(R.id.text_title);

        textTitle.setText("你已成功打开1个盒子\n快去往新盒子里面添加衣服吧~");

        setClickListener(R.id.text_confirm, view -> {
            dismiss();
        });
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }
}
