/*
 * Runs the VIP membership purchase screen. On each resume it reloads the user status and switches
 * between the pay layout and the already-paid layout. The pay button checks the account, asks the
 * Alipay or WeChat order query (picked in PaymentView) for an order, and launches that payment
 * with a code that depends on deposit/credit status. The order number is stored. When an EventBus
 * Level event with one of those codes arrives, PayTask2 is asked for that order's result, which
 * leads to the success screen or an error toast. The credit link in DepositView opens
 * ZMPhoneConfirmActivity.
 */
package com.zennevel.boxvip;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AlipayLauncher;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.RouteConstants;
import com.zennevel.baselibrary.analytics.WechatPayLauncher;
import com.zennevel.baselibrary.b.Level;
import com.zennevel.boxvip.view.DepositView;
import com.zennevel.boxvip.view.PaymentView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.order.AliPayInfoQuery;
import com.zennevel.fittingroom.domain.order.AuthByPhoneUseCase;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.WechatPayInfoQuery;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.account.UserStatus;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.LoginActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class VipPayFragment extends AppBaseFragment {


    /**
     * Used only for the displayed total through AppUtils.formatPriceSpan; the order requests in
     * onPayClick do not pass it.
     */
    private static final int VIP_PRICE = 39;

    @BindView(R.id.text_total_price)
    TextView textTotalPrice;
    @BindView(R.id.deposit_view)
    DepositView depositView;
    @BindView(R.id.payment_view)
    PaymentView paymentView;
    @BindView(R.id.text_user_agreement)
    TextView textUserAgreement;
    @BindView(R.id.vip_price_unmark)
    TextView textVipPriceUnmark;
    @BindView(R.id.vip_not_pay_btn_container)
    View notPayContainer;
    @BindView(R.id.vip_pay_btn_container)
    View payContainer;

    @Inject WechatPayInfoQuery wechatOrderUseCase;

    @Inject AliPayInfoQuery aliOrderUseCase;

    @Inject AuthByPhoneUseCase memberInfoUseCase;

    @Inject UserStatusInteractor userStatusUseCase;

    @Inject
    PayTask2 payResultUseCase;

    @Inject AccountUseCase2 accountUseCase;

    @BindView(R.id.vip_payed_container)
    View layoutVipPayedContainer;
    @BindView(R.id.vip_pay_container)
    View layoutVipPayContainer;
    @BindView(R.id.vip_payed_end_at)
    TextView textVipEndAt;

    /**
     * Number of the latest order that onPayClick received. While it is null, onPaySuccess ignores
     * every event, so a pay event that arrives before any order was created does nothing.
     */
    private String orderNo;
    /**
     * Last status delivered in onResumeView. The order callbacks in onPayClick read it to choose
     * the launch code, so a status must have arrived before an order response does.
     */
    private UserStatus userStatus;

    @Override
    protected int getTitleResId() {
        return R.string.s_vip;
    }

    @Override
    protected int getTitleRightResId() {
        return super.getTitleRightResId();
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_vip_pay;
    }

    @Override
    protected String getTitle() {
        return "VIP会员";
    }

    /**
     * Navigation goes through the activity's startFragment, with the fragment class carried in the
     * Intent instead of an activity class.
     */
    public static void start(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, VipPayFragment.class);
        baseActivity.startFragment(intent);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page name "paying" matches the one onPayClick passes to trackLegacy, which keeps
        // both events under one page.
        AnalyticsUtil.trackPageView("paying");
        depositView.setCreditClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openZmPhoneConfirm();
            }
        });

        setupAgreementText();
        // Crosses out the undiscounted price shown next to the real total.
        AppUtils.setStrikeThrough(textVipPriceUnmark);
    }



    @SuppressLint("SetTextI18n")
    private void showUserStatus(UserStatus userStatus) {
        depositView.updateCreditStatus(userStatus);

        textTotalPrice.setText(AppUtils.formatPriceSpan(VIP_PRICE));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onResumeView() {
        super.onResumeView();
        // Re-querying on every resume lets the screen switch to the paid layout after the user
        // returns from a payment app. A VIP sees layoutVipPayedContainer with the end date; anyone
        // else sees layoutVipPayContainer.
        userStatusUseCase.execute(userStatus -> {
            this.userStatus = userStatus;
            layoutVipPayContainer.setVisibility(userStatus.isUserVIP() ? View.GONE : View.VISIBLE);
            layoutVipPayedContainer.setVisibility(userStatus.isUserVIP() ? View.VISIBLE : View.GONE);
            // Only end strings longer than 11 characters are shown. For example, a 19-character
            // value keeps characters 0 to 10 plus the expiry suffix, while a value of 11
            // characters or fewer leaves the earlier text in place.
            if (userStatus.getMemberEndAt().length() > 11) {
                textVipEndAt.setText(userStatus.getMemberEndAt().substring(0, 11) + "到期");
            }
            showUserStatus(userStatus);
            // payContainer follows the same VIP rule as layoutVipPayContainer, so a VIP gets no
            // pay button even inside a visible parent.
            payContainer.setVisibility(userStatus.isUserVIP() ? View.GONE : View.VISIBLE);
        });

    }

    /**
     * The activity it opens starts the credit authorization itself when created, so nothing more
     * is passed here.
     */
    void openZmPhoneConfirm() {
        showProgressDialog();
        Intent intent = new Intent(getActivity(), ZMPhoneConfirmActivity.class);
        hideProgressDialog();
        startActivity(intent);
    }

    private void setupAgreementText() {
        String agreementPre = "＊付费成为会员代表你已经阅读并同意";
        String agreeGood = "示例用户协议";
        String agreePost = "。";

        SpannableString ss = new SpannableString(agreementPre + agreeGood + agreePost);

        // The underline spans exactly agreeGood, from agreementPre.length() to that plus
        // agreeGood.length(). The prefix and the closing full stop stay plain. Clicks on the whole
        // text view go to onUserAgreementClick.
        ss.setSpan(new UnderlineSpan(), agreementPre.length(), agreementPre.length() + agreeGood.length(), 0);

        textUserAgreement.setText(ss);
    }

    @OnClick(R.id.button_pay)
    void onPayClick() {
        AnalyticsUtil.trackLegacy("paying", "pay");
        showProgressDialog();
        accountUseCase.execute(account -> {
            // Anonymous accounts are sent to login and no order is requested.
            if (account instanceof AnonymousAccount) {
                LoginActivity.start(mBaseActivity);
            } else {
                // A payment value of 0 picks Alipay; any other value picks WeChat.
                if (paymentView.getPayment() == 0) {
                    aliOrderUseCase.setStatus("member").execute(aliPayInfo -> {
                        hideProgressDialog();
                        orderNo = aliPayInfo.order_no;
                        // The launch code is 3 for users with a deposit or credit and 7 otherwise
                        // (WeChat uses 2 and 6). onPaySuccess accepts only these four values.
                        AlipayLauncher.payWithAlipay(mBaseActivity, aliPayInfo.pay_info, userStatus.isUserDepositOrCredit() ? 3 : 7);
                    }, throwable -> {
                        hideProgressDialog();
                        ToastUtils.showShort("支付失败");
                        ThrowableExtension.printStackTrace(throwable);
                    });
                } else {
                    // The WeChat client is checked before any order exists, so a missing client
                    // leaves orderNo unchanged.
                    if (!mBaseActivity.getWechatApi().isWXAppInstalled()) {
                        hideProgressDialog();
                        ToastUtils.showShort("没有检测到微信客户端");
                        return;
                    }
                    wechatOrderUseCase.setStatus("member").execute(wechatPayInfo -> {
                        hideProgressDialog();
                        orderNo = wechatPayInfo.getOrder_no();
                        WechatPayLauncher.launchWechatPay(getContext(), wechatPayInfo, userStatus.isUserDepositOrCredit() ? 2 : 6);
                    }, throwable -> {
                        hideProgressDialog();
                        ToastUtils.showShort("支付失败");
                        ThrowableExtension.printStackTrace(throwable);
                    });
                }
            }
        });

    }

    @OnClick(R.id.text_user_agreement)
    void onUserAgreementClick() {
        RouteConstants.navigate("/user/agreement");
    }

    @Subscribe
    public void onPaySuccess(Level statusCodes) {
        // Both conditions must hold. For example, a Level of 6 after a WeChat order queries
        // PayTask2 with that order's number, while a Level of 6 with no stored order number is
        // ignored.
        if ((statusCodes.getValue() == 3 || statusCodes.getValue() == 7 || statusCodes.getValue() == 2 || statusCodes.getValue() == 6) && orderNo != null) {
            payResultUseCase.setPayId(orderNo).execute(payResult -> {
                // The server's answer decides whether the success screen opens; the payment
                // client's own result is not used here.
                if (payResult.isIs_pay_success()) {
                    goToPaySuccess();
                } else {
                    ToastUtils.showShort("支付失败，请联系客服(000)12345678");
                }
            }, throwable -> {
                // A failed query is reported as a network problem, not a failed payment, because
                // the payment may still have gone through.
                ThrowableExtension.printStackTrace(throwable);
                ToastUtils.showShort("网络异常，请稍后查询状态");
            });
        }
    }

    private void goToPaySuccess() {
        VipPaySuccessFragment.start(mBaseActivity);

    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Only the second component is used for injection here.
        appComponent2.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Enabling the event bus is what lets onPaySuccess receive Level events.
        return true;
    }

    @Override
    public boolean isRoundButtonBackEnabled() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // The analytics source context is cleared before the superclass tears down the view.
        AnalyticsUtil.clearSourceContext();
        super.onDestroyView();
    }


}
