/*
 * Shows the screen after a box order is placed: a title bar with service and home buttons, an
 * invite entry, and either a coupon panel or a link to the order details. On view creation it
 * injects its dependencies, then fetches two coupon lists one after the other with the same query
 * object. The coupon panel shows only when both lists are non-empty; an empty list or any failure
 * shows the order link instead. Back, invite and to-order each finish the hosting activity.
 * Analytics record a page view on resume and clear the source context on destroy.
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
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailActivity;
import com.zennevel.fittingroom.ui.mine.InviteActivity;

import javax.inject.Inject;

public class BoxOrderSuccessFragment extends AppBaseFragment {

    @Inject
    CouponListQuery getUserCouponsTouch;

    @BindView(R.id.container_coupon)
    View containerCoupon;
    @BindView(R.id.text_to_order)
    TextView textToOrder;
    @BindView(R.id.text_fresh_coupon_money)
    TextView textFreshCouponMoney;
    @BindView(R.id.text_old_coupon_money)
    TextView textOldCouponMoney;

    /**
     * Opens this fragment inside the given activity through its startFragment.
     */
    public static void start(BaseActivity context) {
        context.startFragment(new Intent(context, BoxOrderSuccessFragment.class));
    }

    @Override
    protected int getTitleResId() {
        return R.string.send_box_success_title;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_box_order_success_v2;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    public boolean isButtonBackEnabled() {
        return false;
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.mipmap.tab_ico_service;
    }

    /**
     * The right button opens human service, and the second right button opens the home screen.
     */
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
        // Injection must happen here, before the query field is used on the next line.
        AppApplication.getInstance().getAppComponent().inject(this);
        // The first request uses status "1" and its result becomes freshCoupons. The second uses
        // status "105" and its result becomes oldCoupons. Both use category "0".
        getUserCouponsTouch.setStatus("1").setCategory("0")
                .execute(freshCoupons -> getUserCouponsTouch.setStatus("105").setCategory("0")
                        .execute(oldCoupons ->
                        {
                            if (freshCoupons != null && freshCoupons.size() > 0 && oldCoupons != null && oldCoupons.size() > 0) {
                                containerCoupon.setVisibility(View.VISIBLE);
                                textToOrder.setVisibility(View.GONE);
                                // Only the first coupon of each list is displayed, each with its
                                // own scale argument to the formatter.
                                textOldCouponMoney.setText(AppUtils.formatStringPriceSpan(oldCoupons.get(0).getGrace_value(), 0.57f));
                                textFreshCouponMoney.setText(AppUtils.formatStringPriceSpan(freshCoupons.get(0).getGrace_value(), 0.6f));
                            } else {
                                containerCoupon.setVisibility(View.GONE);
                                textToOrder.setVisibility(View.VISIBLE);
                            }
                        }, throwabler ->
                        {
                            // A failure of the second request falls back to the same layout as an
                            // empty result.
                            throwabler.printStackTrace();
                            containerCoupon.setVisibility(View.GONE);
                            textToOrder.setVisibility(View.VISIBLE);
                        }), throwable ->
                {
                    // A failure of the first request also shows the order link, and the second
                    // request is never made.
                    throwable.printStackTrace();
                    containerCoupon.setVisibility(View.GONE);
                    textToOrder.setVisibility(View.VISIBLE);
                });
    }

    /**
     * Closes the whole hosting activity on back.
     */
    @Override
    public boolean onBackPressed() {
        mBaseActivity.finish();
        return true;
    }

    /**
     * Records the invite event, opens InviteActivity, then finishes the hosting activity.
     */
    @OnClick(R.id.to_invite)
    void onInviteFriendClick() {
        AnalyticsUtil.trackLegacy("hd_box_invite", "", new Object[]{"source", "boxsuccess"});
        startActivity(new Intent(getActivity(), InviteActivity.class));
        mBaseActivity.finish();
    }

    /**
     * Opens the order details and finishes the hosting activity in the same way.
     */
    @OnClick(R.id.text_to_order)
    void onToOrderClick() {
        OrderDetailActivity.start(mBaseActivity);
        mBaseActivity.finish();
    }

    @Override
    public void onResume() {
        // The page view is recorded before the base resume runs.
        AnalyticsUtil.trackPageView(new String[]{"boxsuccess"});
        super.onResume();
    }

    @Override
    public void onDestroy() {
        AnalyticsUtil.clearSourceContext();
        super.onDestroy();
    }
}
