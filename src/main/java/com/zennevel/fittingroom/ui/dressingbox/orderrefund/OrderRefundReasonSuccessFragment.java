/*
 * Shows the confirmation screen after refund reasons are sent. It runs the coupon query for status
 * "1" and then, inside that callback, for status "105", both with category "0". Only when both
 * lists are non-empty does it show the coupon panel with each list's first grace value. Otherwise
 * it shows the go-home link instead. Invite opens InviteActivity and finishes the host. Go-home
 * starts HomeActivity without finishing it.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.CouponListQuery;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.mine.InviteActivity;

import javax.inject.Inject;

public class OrderRefundReasonSuccessFragment extends AppBaseFragment {
    /**
     * One query instance serves both requests, so status and category are reset before each
     * execute.
     */
    @Inject
    CouponListQuery getUserCouponsTouch;

    @BindView(R.id.container_coupon)
    View containerCoupon;
    @BindView(R.id.text_old_coupon_money)
    TextView textOldCouponMoney;
    @BindView(R.id.text_fresh_coupon_money)
    TextView textFreshCouponMoney;
    @BindView(R.id.text_to_home)
    TextView textToHome;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, OrderRefundReasonSuccessFragment.class);
        activity.startFragment(intent);
    }

    @Override
    protected int getTitleResId() {
        return R.string.current_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_refund_reason_success;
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

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppApplication.getInstance().getAppComponent().inject(this);
        getUserCouponsTouch.setStatus("1").setCategory("0")
                .execute(list -> {
                    // Nested inside the first success callback, so the second request runs only
                    // after the first succeeds and both lists are in scope together.
                    getUserCouponsTouch.setStatus("105").setCategory("0")
                            .execute(list1 -> {
                                // Both lists must be non-null and non-empty: one coupon with
                                // status "1" but an empty status "105" list hides the panel and
                                // shows the go-home link.
                                if (list != null
                                        && list.size() > 0
                                        && list1 != null
                                        && list1.size() > 0) {
                                    containerCoupon.setVisibility(View.VISIBLE);
                                    textToHome.setVisibility(View.GONE);
                                    // The old amount comes from the status "105" list and the
                                    // fresh amount from the status "1" list; each uses only its
                                    // first entry and its own scale factor.
                                    textOldCouponMoney.setText(AppUtils.formatStringPriceSpan(list1.get(0).getGrace_value(), 0.57f));
                                    textFreshCouponMoney.setText(AppUtils.formatStringPriceSpan(list.get(0).getGrace_value(), 0.6f));
                                } else {
                                    containerCoupon.setVisibility(View.GONE);
                                    textToHome.setVisibility(View.VISIBLE);
                                }
                            }, e -> {
                                // An error in the second query falls back to the same layout as an
                                // empty result.
                                e.printStackTrace();
                                containerCoupon.setVisibility(View.GONE);
                                textToHome.setVisibility(View.VISIBLE);
                            });
                }, e -> {
                    // An error in the first query skips the second query entirely and shows the
                    // go-home link.
                    e.printStackTrace();
                    containerCoupon.setVisibility(View.GONE);
                    textToHome.setVisibility(View.VISIBLE);
                });

    }

    @OnClick(R.id.text_invite_friend)
    void onInviteFriendClick() {
        AnalyticsUtil.trackLegacy("hd_feed_invite", "", "source", "feedsuccess");
        Intent intent = new Intent(getActivity(), InviteActivity.class);
        startActivity(intent);
        // The host is finished right after starting InviteActivity, so this screen is not left
        // behind it.
        mBaseActivity.finish();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("feedsuccess");
    }

    @Override
    public boolean onBackPressed() {
        mBaseActivity.finish();
        // Finishes the host first, then returns whatever the base class decides.
        return super.onBackPressed();
    }

    @OnClick(R.id.text_to_home)
    void onToHomeClick() {
        // Unlike the invite path, the host activity is left running here.
        HomeActivity.start(mBaseActivity);
    }
}
