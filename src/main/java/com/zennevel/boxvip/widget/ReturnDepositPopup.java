/*
 * Shows a confirmation popup from its layout. The btn_to_shop button only closes it, while confirm
 * runs the listener given to setConfirmListener and then closes it.
 */
package com.zennevel.boxvip.widget;

import android.content.Context;
import android.view.View;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class ReturnDepositPopup extends BasePopupWindow {

    private View.OnClickListener confirmListener;

    public ReturnDepositPopup(Context context) {
        super();
        init(context, R.layout.popup_return_deposit);
        setClickListener(R.id.btn_to_shop, v -> dismiss());
        // With no listener set, tapping confirm does nothing and the popup stays open.
        setClickListener(R.id.text_confirm, v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
                dismiss();
            }
        });
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    public void setConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
