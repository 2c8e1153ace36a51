/*
 * Shows an address and a time in a popup with two actions. Each action reports to an optional
 * RefundInfoPopupWindowInterface and then dismisses. Callers fill the texts through setAddress and
 * setTextTime. The fields are bound by ButterKnife in the constructor, so these setters need
 * construction to have finished.
 */
package com.zennevel.fittingroom.ui.dressingbox.widget;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.fittingroom.R;

public class RefundInfoPopupWindow extends BasePopupWindow {

    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_time)
    TextView textTime;

    /**
     * May stay null, in which case both buttons only dismiss.
     */
    private RefundInfoPopupWindowInterface infoPopupWindowInterface;

    public RefundInfoPopupWindow(Context context) {
        init(context, R.layout.popup_refund_info);
        ButterKnife.bind(this, content);

        setFocusable(true);

        setContentView(content);
        setAnimationStyle(R.style.PopupWindowAnimStyle);
        setWindowSize();
    }

    @Override
    protected boolean isShowShadowBackground() {
        return true;
    }

    public void setInfoPopupWindowInterface(RefundInfoPopupWindowInterface infoPopupWindowInterface) {
        this.infoPopupWindowInterface = infoPopupWindowInterface;
    }

    public void setAddress(String str){
        textAddress.setText(str);
    }

    public void setTextTime(String time) {
        textTime.setText(time);
    }

    /**
     * The modification view reports onCancelClick. The callback runs before dismiss, so it runs
     * while the popup is still showing.
     */
    @OnClick(R.id.modification)
    public void onCancelClick() {
        if (infoPopupWindowInterface != null) {
            infoPopupWindowInterface.onCancelClick();
        }
        dismiss();
    }

    /**
     * Confirm follows the same order: report first, then dismiss.
     */
    @OnClick(R.id.btn_confirm_appointment)
    public void onConfirmClick() {
        if (infoPopupWindowInterface != null) {
            infoPopupWindowInterface.onConfirmClick();
        }
        dismiss();
    }


    public interface RefundInfoPopupWindowInterface {
        void onConfirmClick();

        void onCancelClick();
    }
}
