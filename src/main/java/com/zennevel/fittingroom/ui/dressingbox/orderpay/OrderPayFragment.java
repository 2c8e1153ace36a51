/*
 * Shows an order for payment and forwards the user's actions to an injected OrderPayPresenter.
 * When the view is created, the launch extras "order" and "isAllSelect" are read and passed to the
 * presenter, along with this view and the hosting activity. From then on the presenter drives the
 * screen through the OrderPayContract.View callbacks, which only toggle visibility and set text.
 * Taps on the pay-type selectors, the VIP area, the coupon row and the confirm button call the
 * presenter. A successful payment moves to an order detail or all-paid screen, then releases the
 * presenter.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderpay;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.coupon.MyCouponFragment;
import com.zennevel.fittingroom.ui.dressingbox.OrderAllPayFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderdetail.OrderDetailPreReturnFragment;
import com.zennevel.fittingroom.ui.dressingbox.view.BoxStatusView;

import java.util.List;

import javax.inject.Inject;

public class OrderPayFragment extends AppBaseFragment implements OrderPayContract.View {
    @BindView(R.id.layout_sku_list)
    LinearLayout layoutSkuList;
    @BindView(R.id.text_remain_product_number)
    TextView textRemainProductNumber;
    @BindView(R.id.text_product_all_price)
    TextView textProductAllPrice;
    @BindView(R.id.text_24_hour_count_view)
    TextView text24HourCountView;
    @BindView(R.id.text_24_hour)
    TextView text24Hour;
    @BindView(R.id.group_quick_pay)
    Group groupQuickPay;
    @BindView(R.id.text_90_percent_price)
    TextView text90DiscountPrice;
    @BindView(R.id.group_90_percent)
    Group group90Percent;
    @BindView(R.id.text_coupon_content)
    TextView textCouponContent;
    @BindView(R.id.text_coupon_discount)
    TextView textCouponDiscount;
    @BindView(R.id.group_coupon)
    Group groupCoupon;
    @BindView(R.id.container_vip_selecter)
    android.view.View containerVipSelecter;
    @BindView(R.id.btn_vip_selecter)
    ImageView btnVipSelecter;
    @BindView(R.id.vip_click_area)
    android.view.View vipClickArea;
    @BindView(R.id.text_vip_selecter_price)
    TextView textVipSelecterPrice;
    @BindView(R.id.text_vip_90_percent_price)
    TextView textVip90PercentPrice;
    @BindView(R.id.group_vip_90_percent)
    Group groupVip90Percent;
    @BindView(R.id.text_all_price)
    TextView textAllPrice;
    @BindView(R.id.selecter_pay_type_ali)
    ImageView btnAliPaySelecter;
    @BindView(R.id.selecter_pay_type_wechat)
    ImageView btnWechatSelecter;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.layout_network_error)
    android.view.View layoutNetworkError;

    /**
     * Typed as the concrete presenter rather than the contract interface, because this class also
     * calls methods outside OrderPayContract.Presenter, such as getRemainCount, getEffectCouponId
     * and getPayRequestBody. The field is null until doInject runs.
     */
    @Inject
    OrderPayPresenter presenter;
    /**
     * The order read from the arguments in onViewCreated; it is null when the fragment was given
     * no arguments.
     */
    private OrderSet order;

    @Override
    protected int getTitleResId() {
        return R.string.pay;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_pay_v2;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    /**
     * The extra keys written here must match the ones onViewCreated reads. isAllSelect is only
     * passed to the presenter, and from there it reaches the confirm analytics.
     */
    public static void start(BaseActivity baseActivity, OrderSet orderSet, boolean isAllSelect) {
        Intent intent = new Intent(baseActivity, OrderPayFragment.class);
        intent.putExtra("order", orderSet);
        intent.putExtra("isAllSelect", isAllSelect);
        baseActivity.startFragment(intent);
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read back with getSerializable under the "order" key that start writes.
        order = (OrderSet) (getArguments() != null ? getArguments().getSerializable("order") : null);
        // The tap reads the VIP button's current selected state and asks the presenter for the
        // opposite. The button itself is not changed here; its look changes only when
        // showVipSelect is called.
        vipClickArea.setOnClickListener(v -> {
            boolean vipPay = !btnVipSelecter.isSelected();
            presenter.setVipPay(vipPay);
        });
        // setAllSelect, setView and setBaseActivity all run before setOrder, so the presenter
        // already holds its view and activity when it receives the order.
        boolean isAllSelect = getArguments().getBoolean("isAllSelect", false);
        presenter.setAllSelect(isAllSelect);
        presenter.setView(this);
        presenter.setBaseActivity(mBaseActivity);
        presenter.setOrder(order);
        // Ali Pay starts out selected, which matches pay type 0 as sent by onAliPayClick. The
        // presenter is not told here, so its own default sets the initial pay type.
        btnAliPaySelecter.setSelected(true);
        btnWechatSelecter.setSelected(false);
    }

    @Override
    public void showVipSelect(boolean isVipSelect) {
        btnVipSelecter.setSelected(isVipSelect);
    }

    @Override
    protected void loadDataDelay() {
        super.loadDataDelay();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("payorder");
    }

    @Override
    public void showRemainCount(int count) {
        // Appending an empty string turns the int into text. Passing the int directly would call
        // the setText overload that treats it as a string resource id.
        textRemainProductNumber.setText(count + "");
    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        // Analytics event sent before paying. label is the remaining count, and label1 is "1" when
        // the effective coupon id list is non-null and non-empty. label2 flags VIP pay, label3 is
        // "1" for pay type 0 (the value onAliPayClick sets), and label4 flags all-select. For
        // example, 3 items, one coupon, no VIP, Ali Pay and not all selected give "3", "1", "0",
        // "1", "0".
        AnalyticsUtil.trackLegacy("hd_order_pay", "", "label", presenter.getRemainCount() + "", "label1", presenter.getEffectCouponId() == null || presenter.getEffectCouponId().size() <= 0 ? "0" : "1", "label2", presenter.isVipPay() ? "1" : "0"
                , "label3", presenter.getPayType() == 0 ? "1" : "0", "label4", presenter.isAllSelect() ? "1" : "0"
        );
        presenter.pay();
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // The presenter field is filled through the second component, after the base class has
        // done its own injection.
        appComponent2.inject(this);
    }

    @Override
    public void initCartInfo(List<CartInfo> cartInfoList) {
        // The list is cleared first so that repeated calls replace the rows instead of adding to
        // them. An empty list leaves the container empty.
        layoutSkuList.removeAllViews();
        for (int i = 0; i < cartInfoList.size(); i++) {
            BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
            // Each row gets its list index along with its item, and hides the stock status and the
            // divider.
            boxStatusView.setShowStockStatus(false).setShowDivider(false).setCartInfo(i, cartInfoList.get(i));
            layoutSkuList.addView(boxStatusView);
        }
    }

    @Override
    public void showQuickPay() {
        groupQuickPay.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideQuickPay() {
        groupQuickPay.setVisibility(android.view.View.GONE);
    }

    @Override
    public void show2Discount(double discountPrice) {
        group90Percent.setVisibility(android.view.View.VISIBLE);
        text90DiscountPrice.setText(AppUtils.formatNegativePriceSpan(discountPrice));
    }

    @Override
    public void hide2Discount() {
        group90Percent.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showVipPayChooser(boolean vipActivated, double discountPrice) {
        containerVipSelecter.setVisibility(android.view.View.VISIBLE);
        // The VIP discount row is visible only when VIP is active, but its price text is set in
        // both cases.
        groupVip90Percent.setVisibility(vipActivated ? android.view.View.VISIBLE : android.view.View.GONE);
        textVip90PercentPrice.setText(AppUtils.formatNegativePriceSpan(discountPrice));
    }

    @Override
    public void hideVipPayChooser() {
        // Both views are hidden here, because showVipPayChooser sets their visibility separately.
        containerVipSelecter.setVisibility(android.view.View.GONE);
        groupVip90Percent.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showCoupon(String couponContent, String couponDiscount) {
        groupCoupon.setVisibility(android.view.View.VISIBLE);
        textCouponContent.setText(couponContent);
        textCouponDiscount.setText(couponDiscount);
    }

    @Override
    public void hideCoupon() {
        groupCoupon.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showOriginPrice(double totalPrice) {
        Logger.logYpcJson(totalPrice);
        textProductAllPrice.setText(AppUtils.formatPriceSpan(totalPrice));
    }

    @Override
    public void showPayContainer(double totalPrice) {
        Logger.logYpcJson(totalPrice);
        // Showing the pay container means making the confirm button visible; hidePayContainer
        // hides only this button.
        textConfirm.setVisibility(android.view.View.VISIBLE);
        SpannableString priceSpan = AppUtils.formatPriceSpan(totalPrice);
        textAllPrice.setText(priceSpan);
        // Joining the span to the fixed prefix turns it into a plain String. The button therefore
        // shows the price characters without the span's styling, while textAllPrice keeps that
        // styling.
        textConfirm.setText("确认支付" + priceSpan);
    }

    @Override
    public void hidePayContainer() {
        textConfirm.setVisibility(android.view.View.GONE);
    }

    @Override
    public void showPaySuccess(boolean isPrePaid, OrderSet orderSet) {
        // Pre-paid orders go to the order detail screen flagged as a pay success; all other orders
        // go to the all-paid screen.
        if (isPrePaid) {
            OrderDetailPreReturnFragment.start(mBaseActivity, orderSet, OrderDetailPreReturnFragment.FLAG_PAY_SUCCESS);
        } else {
            OrderAllPayFragment.start(mBaseActivity);
        }
        // destroy is called here and again in onDestroy, so after a successful payment the
        // presenter's destroy runs twice and has to tolerate that.
        presenter.destroy();
    }

    @Override
    public void showPayFailure() {
        ToastUtils.showShort("支付失败，请联系客服");
    }

    @Override
    public void showNetWorkFailure() {
        // The whole scrolling content and the confirm button give way to the error layout.
        scrollView.setVisibility(android.view.View.GONE);
        textConfirm.setVisibility(android.view.View.GONE);
        layoutNetworkError.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void hideNetWorkFailure() {
        scrollView.setVisibility(android.view.View.VISIBLE);
        // This makes the confirm button visible even if hidePayContainer hid it earlier.
        textConfirm.setVisibility(android.view.View.VISIBLE);
        layoutNetworkError.setVisibility(android.view.View.GONE);
    }

    @OnClick(R.id.coupon_click_area)
    public void onCouponClick() {
        // The coupon screen receives the presenter's current pay request body and its effective
        // coupon id list.
        MyCouponFragment.start(mBaseActivity, presenter.getPayRequestBody(), presenter.getEffectCouponId());
    }

    @Override
    public void showCouponFailureToast(String msg) {
        ToastUtils.showShort(msg);
        // After the message, the coupon row is hidden.
        hideCoupon();
    }

    @OnClick(R.id.selecter_pay_type_ali)
    public void onAliPayClick() {
        // The two selectors are kept mutually exclusive by hand. Ali Pay sends 0 and WeChat sends
        // 1, and label3 of the confirm analytics reads these codes back.
        btnAliPaySelecter.setSelected(true);
        btnWechatSelecter.setSelected(false);
        presenter.setPayType(0);
    }

    @OnClick(R.id.selecter_pay_type_wechat)
    public void onWeChatPayClick() {
        btnAliPaySelecter.setSelected(false);
        btnWechatSelecter.setSelected(true);
        presenter.setPayType(1);
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class's teardown runs.
        presenter.destroy();
        super.onDestroy();
    }

    @OnClick(R.id.text_retry)
    public void onRetryClick() {
        // Only shows a toast; the presenter is not called, so no request is sent again.
        ToastUtils.showShort("订单请求失败，请退出");
    }
}
