/*
 * A deposit panel that inflates its own layout, lets the user pick a deposit tier in a radio group
 * and a payment method in a popup, and reports both choices through Deposit2ViewCallback. Views
 * are bound with ButterKnife when the view is built and unbound on detach. The callback is
 * registered after construction and is null-checked at each event, so events before registration
 * are dropped.
 */
package com.zennevel.boxvip.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.RadioGroupCheckGuard;
import com.zennevel.boxvip.widget.PaymentPopup;
import com.zennevel.fittingroom.R;

public class Deposit2View extends LinearLayout {

    private Unbinder unbinder;

    @BindView(R.id.deposit_radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.text_payment)
    TextView textPayment;
    @BindView(R.id.deposit_svip_selecter)
    RadioButton depositRadioBtn;
    private PaymentPopup paymentPopup;
    private Context context;
    /**
     * Starts true and is rewritten on every radio change.
     */
    private boolean normalVipSelected = true;

    public Deposit2View(Context context) {
        super(context);
        initView(context);
    }

    public Deposit2View(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Deposit2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with attachToRoot true returns this view itself, so binding against it finds
        // the ids inside this layout.
        View view = LayoutInflater.from(context).inflate(R.layout.view_deposit_2, this, true);
        unbinder = ButterKnife.bind(this, view);

        new RadioGroupCheckGuard(radioGroup).attachListeners();

        // 默认普通会员勾选
        if (callback != null) {
            callback.onChecked(true);
        }

        // 切换普通、超级vip会员
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Any checked id other than the normal selector, including -1 when the group is
            // cleared, counts as not normal.
            normalVipSelected = checkedId == R.id.deposit_normal_vip_selector;
            if (callback != null) {
                callback.onChecked(normalVipSelected);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        // After unbinding, the bound view fields are null, so nothing may touch them once the view
        // is detached.
        unbinder.unbind();
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.text_payment, R.id.image_arrow})
    public void showChoosePaymentPopupWindow() {
        AnalyticsUtil.trackLegacy("paying", "method");
        // The popup is created on first click and reused for later clicks.
        if (paymentPopup == null) {
            paymentPopup = new PaymentPopup(context);
        }
        paymentPopup.updateSelection(0);
        // The callback is replaced on each show, so only the latest registration receives the
        // result.
        paymentPopup.setPaymentCallback(payment -> {
            // Code 0 maps to Alipay and any other code to WeChat Pay, so onPaymentSelected gets
            // true only for 0.
            textPayment.setText(payment == 0 ? "支付宝支付" : "微信支付");
            if (callback != null) {
                callback.onPaymentSelected(payment == 0);
            }
        });
        // The context must be an Activity, or this cast throws ClassCastException.
        paymentPopup.show((Activity) context);
    }

    /**
     * Null until setDeposit2ViewInterface is called.
     */
    private Deposit2ViewCallback callback;

    public void setDeposit2ViewInterface(Deposit2ViewCallback callback) {
        this.callback = callback;
    }

    public interface Deposit2ViewCallback {

        /**
         * 支付选择
         *
         * @param isAli 是否支付宝
         */
        void onPaymentSelected(boolean isAli);

        /**
         * 押金类型选择
         *
         * @param isNormal 是否普通会员
         */
        void onChecked(boolean isNormal);
    }
}
