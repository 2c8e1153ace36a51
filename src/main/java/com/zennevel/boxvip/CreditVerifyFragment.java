/*
 * Offers two ways to get verified: the Zhima credit flow through ZMPhoneConfirmActivity, or a
 * 300-yuan deposit paid with Alipay or WeChat Pay. The two selector views toggle wechatSelected,
 * which picks the channel. onConfirmClick creates a deposit order and keeps its orderNo, and
 * PayTask2 then checks that order either when a Level event arrives or, on resume, from the
 * "wechat_pay_status" preferences. Each resume also queries user status and, once a deposit or
 * credit exists, opens MemberVerifyActivity and finishes.
 */
package com.zennevel.boxvip;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AlipayLauncher;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.WechatPayLauncher;
import com.zennevel.baselibrary.b.Level;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCase;
import com.zennevel.fittingroom.domain.order.AliPayInfoQuery;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQuery;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.UserAgreementFragment;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreditVerifyFragment extends AppBaseFragment {

    @Inject
    UserStatusInteractor userStatusUseCase;
    @Inject
    WechatPayInfoQuery wechatPayOrderUseCase;
    @Inject
    AliPayInfoQuery aliPayOrderUseCase;
    @Inject
    AuthByPhoneUseCase orderUseCase;
    @Inject
    PayTask2 payResultUseCase;
    @Inject
    AccountUseCase2 userInfoUseCase;
    @BindView(R.id.select_zhifubao)
    ImageView select_zhifubao;
    @BindView(R.id.select_wechat)
    ImageView select_wechat;
    @BindView(R.id.pay)
    TextView text_pay;
    /**
     * Set when a deposit order is created. While it is null, onPaySuccess ignores every Level
     * event.
     */
    private String orderNo;

    @Override
    protected int getTitleResId() {
        return R.string.credit_verify;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_credit_verify;
    }

    public static void start(BaseActivity mainActivity) {
        mainActivity.startFragment(new Intent(mainActivity, CreditVerifyFragment.class));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts on Alipay so that the highlighted selector, the button text and wechatSelected
        // agree.
        onZhifubaoClick();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Runs before the status query, so a finished WeChat payment is checked on every return to
        // this screen.
        restoreWechatPayStatus();
        userStatusUseCase.execute(status -> {
            if (status.isUserDepositOrCredit()) {
                ToastUtils.showShort("认证成功");
                MemberVerifyActivity.start(mBaseActivity);
                mBaseActivity.finish();
            }
        }, Throwable::printStackTrace);
    }

    @OnClick(R.id.go_to_zhima)
    void onCreditClick() {
        AnalyticsUtil.trackLegacy("certificate", "zhima", "source", "certificate");
        showProgressDialog();
        Intent i = new Intent(getActivity(), ZMPhoneConfirmActivity.class);
        // Reads the phone number with a synchronous account call. The progress dialog is shown and
        // hidden around it before the activity starts.
        i.putExtra("phone",userInfoUseCase.executeSync().getPhonenumber());
        i.putExtra("status", 10);
        hideProgressDialog();
        startActivity(i);

    }

    void openUserAgreement() {
        UserAgreementFragment.start(mBaseActivity);
    }

    @OnClick(R.id.pay)
    void onConfirmClick() {
        AnalyticsUtil.trackLegacy("certificate", "cash", "source", "certificate");
        showProgressDialog();
        if(!wechatSelected) {
            // The "deposit" status marks the order as a deposit payment. On success, orderNo is
            // kept for the later result check.
            aliPayOrderUseCase.setStatus("deposit").execute(info -> {
                hideProgressDialog();
                orderNo = info.order_no;
                // Code 5 here and 4 for WeChat below are the same values onPaySuccess accepts from
                // Level events.
                AlipayLauncher.payWithAlipay(mBaseActivity, info.pay_info, 5);

            }, error -> {
                hideProgressDialog();
                ToastUtils.showShort("支付失败");
                error.printStackTrace();
            });
        }else {
            // Checks that WeChat is installed before any order is created, and hides the dialog on
            // this early return.
            if (!mBaseActivity.getWechatApi().isWXAppInstalled()) {
                hideProgressDialog();
                ToastUtils.showShort("没有检测到微信客户端");
                return;
            }
            wechatPayOrderUseCase.setStatus("deposit").execute(payRes -> {
                hideProgressDialog();
                orderNo = payRes.getOrder_no();
                WechatPayLauncher.launchWechatPay(context, payRes, 4);

            }, error -> {
                hideProgressDialog();
                error.printStackTrace();
                ToastUtils.showShort("支付失败");
            });
        }

    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
    }

    private void restoreWechatPayStatus() {
        // Reads a type that defaults to 1 when the preference was never written, and only 4
        // triggers a server check. Every branch clears the preferences, so a stored result is
        // checked at most once.
        SharedPreferences shared = getContext().getSharedPreferences("wechat_pay_status", Context.MODE_PRIVATE);
        int type = shared.getInt("wechatPayType", 1);
        SharedPreferences.Editor editor = shared.edit();
        if (type == 4) {
            // Queries the order created in this fragment instance through orderNo.
            payResultUseCase.setPayId(orderNo).execute(payResult -> {
                if (payResult.isIs_pay_success()) {
                    editor.clear().apply();
                    MemberVerifyActivity.start(mBaseActivity);
                    mBaseActivity.finish();
                } else {
                    ToastUtils.showShort("支付失败，请联系客服(000)55550100");
                    editor.clear().commit();
                }
            }, throwable -> {
                ToastUtils.showShort("网络异常，请稍后查询状态");
                editor.clear().commit();
            });
        } else {
            editor.clear().commit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(Level level) {
        // Acts only after an order exists and the event carries one of the two codes the launchers
        // were given.
        if (orderNo != null && (level.getValue() == 5 || level.getValue() == 4)) {
            payResultUseCase.setPayId(orderNo).execute(payResult -> {
                if (payResult.isIs_pay_success()) {
                    MemberVerifyActivity.start(mBaseActivity);
                    mBaseActivity.finish();
                } else {
                    Toast.makeText(context, "支付失败，请联系客服(000)55550100", Toast.LENGTH_LONG).show();
                }
            }, throwable -> ToastUtils.showShort("网络异常，请稍后查询状态"));
        }
    }

    /**
     * Returning true enables the event bus for this fragment, which the onPaySuccess subscription
     * relies on.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AnalyticsUtil.clearSourceContext();
    }

    /**
     * false means Alipay. onWechatClick and onZhifubaoClick are the only places that change it.
     */
    private boolean wechatSelected = false;

    @OnClick(R.id.select_wechat)
    void onWechatClick() {
        select_wechat.setSelected(true);
        select_zhifubao.setSelected(false);
        wechatSelected = true;
        text_pay.setText("微信支付300元");
    }

    @OnClick(R.id.select_zhifubao)
    void onZhifubaoClick() {
        select_zhifubao.setSelected(true);
        select_wechat.setSelected(false);
        wechatSelected = false;
        text_pay.setText("支付宝支付300元");
    }

    @Override
    public void onDestroy() {
        // Clears the analytics source context here as well as in onDestroyView.
        AnalyticsUtil.clearSourceContext();
        super.onDestroy();
    }
}
