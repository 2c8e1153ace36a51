/*
 * Shows a payment-channel chooser in a dimmed popup. Each channel row reports its index, 0 or 1,
 * to the PaymentCallback and then closes the popup. The close icon, and any tap on the content
 * that no clickable child handles, only close it. updateSelection marks the status icon of the
 * current channel. The row handlers call the callback without a null check, so setPaymentCallback
 * must run before a row can be tapped.
 */
package com.zennevel.boxvip.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.zennevel.baselibrary.dialog.BasePopupWindow;
import com.zennevel.boxvip.listener.PaymentCallback;
import com.zennevel.fittingroom.R;

public class PaymentPopup extends BasePopupWindow {

    private ImageView alipayStatus;
    private ImageView wechatStatus;
    private PaymentCallback callback;

    public PaymentPopup(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_choose_payment, null);
        // Payment channels: 0 = Alipay, 1 = WeChat Pay
        contentView.findViewById(R.id.layout_alipay).setOnClickListener(view -> {
            callback.onPaymentChanged(0);
            dismiss();
        });
        contentView.findViewById(R.id.layout_wechat_pay).setOnClickListener(view -> {
            callback.onPaymentChanged(1);
            dismiss();
        });

        contentView.findViewById(R.id.image_close).setOnClickListener(view -> {
            dismiss();
        });

        alipayStatus = contentView.findViewById(R.id.image_alipay_status);
        wechatStatus = contentView.findViewById(R.id.image_wechat_pay_status);
        setFocusable(true);

        setContentView(contentView);

        // This ARGB colour has alpha 0x8D, a translucent black that dims the screen behind the
        // popup.
        setBackgroundDrawable(new ColorDrawable(0x8D000000));
        setAnimationStyle(com.zennevel.baselibrary.R.style.PopupWindowAnimStyle);
        setWindowSize();
        contentView.setOnClickListener(view -> dismiss());
    }

    /**
     * Any channel other than 0 or 1 leaves both icons unselected.
     */
    public void updateSelection(int paymentChannel) {
        alipayStatus.setSelected(paymentChannel == 0);
        wechatStatus.setSelected(paymentChannel == 1);
    }

    public void setPaymentCallback(PaymentCallback callback) {
        this.callback = callback;
    }
}
