/*
 * Shows the page that follows a completed payment and offers an invite-friends button and a button
 * back to home. Once the view exists, the fragment injects itself and then runs two coupon lookups
 * one after the other on the same injected query object. It shows the coupon panel only when both
 * lookups return at least one coupon. In every other outcome, including either lookup failing, it
 * shows the go-home link instead. The title bar buttons, the back key and both click handlers each
 * leave this page for customer service, home or the invite screen.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.mine.InviteActivity;

import javax.inject.Inject;

public class OrderAllPayFragment extends AppBaseFragment {

    @BindView(R.id.container_coupon)
    View containerCoupon;
    @BindView(R.id.text_old_coupon_money)
    TextView textOldCouponMoney;
    @BindView(R.id.text_fresh_coupon_money)
    TextView textFreshCouponMoney;
    /**
     * The only coupon query here, reused for both lookups by resetting its status and category
     * before each execute call.
     */
    @Inject
    CouponListQuery getUserCouponsTouch;
    @BindView(R.id.text_to_home)
    TextView textToHome;

    @Override
    protected int getTitleResId() {
        return R.string.current_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_all_pay;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection has to come before the next line, because getUserCouponsTouch is null until
        // the application component fills it.
        AppApplication.getInstance().getAppComponent().inject(this);
        // The second lookup (status "105") starts only inside the success callback of the first
        // (status "1"). Because both share one query object, the second set of parameters is
        // applied only after the first result has arrived. data holds the status "1" list and
        // couponList the status "105" list.
        getUserCouponsTouch.setStatus("1").setCategory("0").execute(data -> getUserCouponsTouch.setStatus("105").setCategory("0").execute(couponList -> {
            // Both lists must be non-empty, and only element 0 of each is read. For example, if
            // status "1" returns two coupons and status "105" returns none, the else branch runs.
            if (data != null && data.size() > 0 && couponList != null && couponList.size() > 0) {
                containerCoupon.setVisibility(View.VISIBLE);
                textToHome.setVisibility(View.GONE);
                // The status "105" list fills the old amount and the status "1" list fills the
                // fresh amount, each with its own scale value passed to formatStringPriceSpan.
                textOldCouponMoney.setText(AppUtils.formatStringPriceSpan(couponList.get(0).getGrace_value(), 0.57f));
                textFreshCouponMoney.setText(AppUtils.formatStringPriceSpan(data.get(0).getGrace_value(), 0.6f));
            } else {
                containerCoupon.setVisibility(View.GONE);
                textToHome.setVisibility(View.VISIBLE);
            }
        }, throwable -> {
            throwable.printStackTrace();
            containerCoupon.setVisibility(View.GONE);
            textToHome.setVisibility(View.VISIBLE);
        }), throwable -> {
            throwable.printStackTrace();
            containerCoupon.setVisibility(View.GONE);
            textToHome.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.mipmap.tab_ico_service;
    }

    @Override
    protected void onRightButtonClick() {
        HumanServiceFragment.start(mBaseActivity);
    }

    @Override
    protected int getTitleRightSecondButtonResId() {
        return R.drawable.home_tab_host_idea_selected;
    }

    @Override
    protected void onRightSecondButtonClick() {
        HomeActivity.start(mBaseActivity);
    }

    /**
     * The fragment is hosted through the activity's startFragment call and not launched directly
     * as an activity.
     */
    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, OrderAllPayFragment.class);
        activity.startFragment(intent);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();

        AnalyticsUtil.trackPageView(new String[]{"paysuccess"});
    }

    @Override
    public boolean onBackPressed() {
        // Closes the hosting activity before passing the back event on, so going back from here
        // leaves the whole host.
        mBaseActivity.finish();
        return super.onBackPressed();
    }

    @OnClick(R.id.text_invite_friend)
    void onInviteFriendClick() {
        // 埋点邀请好友
        AnalyticsUtil.trackLegacy("hd_order_invite", "", new Object[]{"source", "paysuccess"});
        startActivity(new Intent(getActivity(), InviteActivity.class));
        // Closes the host after starting the invite screen, so this page is not left beneath it.
        mBaseActivity.finish();
    }

    @OnClick(R.id.text_to_home)
    void onToHomeClick() {
        HomeActivity.start(mBaseActivity);
    }

}
