/*
 * A white, vertically centered row that shows the current payment method and opens a selection
 * popup when tapped. The chosen code is stored in payment, shown as text and passed to an optional
 * PaymentCallback. The popup is created once, preselected with the current code, and writes its
 * result back through setPayment.
 */
package com.zennevel.boxvip.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.boxvip.listener.PaymentCallback;
import com.zennevel.boxvip.widget.PaymentPopup;
import com.zennevel.fittingroom.R;

public class PaymentView extends LinearLayout {

    /**
     * Public so callers can reach the child views directly.
     */
    public TextView paymentText;
    public TextView hintText;
    public ImageView arrowImage;

    private Context context;
    private int payment; //0是支付宝 1是微信支付
    /**
     * Created on first tap and reused afterwards.
     */
    private PaymentPopup paymentPopup;

    /**
     * Null until setOnChoosePaymentListener is called.
     */
    private PaymentCallback listener;

    public PaymentView(Context context) {
        super(context);
        initView(context);
    }

    public PaymentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PaymentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(context.getResources().getColor(android.R.color.white));
        LayoutInflater.from(context).inflate(R.layout.view_payment, this, true);

        paymentText = (TextView) findViewById(R.id.text_payment);
        hintText = (TextView) findViewById(R.id.text_hint);
        arrowImage = (ImageView) findViewById(R.id.image_arrow);

        // Runs before any listener can be set, so it only sets the text.
        setPayment(0);

        // The whole row is the click target, not just the text or the arrow.
        setOnClickListener(view -> showPaymentPopup());
    }

    public int getPayment() {
        return payment;
    }

    /**
     * The raw value is stored, but any non-zero value shows WeChat Pay and is reported as 1. For
     * example, setPayment(2) leaves payment at 2 and notifies the listener with 1.
     */
    public void setPayment(int payment) {
        this.payment = payment;
        if (payment == 0) {
            paymentText.setText("支付宝");
            if (listener != null) {
                listener.onPaymentChanged(0);
            }
        } else {
            paymentText.setText("微信支付");
            if (listener != null) {
                listener.onPaymentChanged(1);
            }
        }
    }

    private void showPaymentPopup() {
        AnalyticsUtil.trackLegacy("paying", "method");
        if (paymentPopup == null) {
            paymentPopup = new PaymentPopup(context);
        }
        // Preselects the current code so the popup opens on the active choice.
        paymentPopup.updateSelection(payment);
        // Re-registered on each show, so the popup's choice goes through setPayment and its
        // listener notification.
        paymentPopup.setPaymentCallback(this::setPayment);
        // The context must be an Activity, or this cast throws.
        paymentPopup.show((Activity) context);
    }

    public void setOnChoosePaymentListener(PaymentCallback listener) {
        this.listener = listener;
    }

}
