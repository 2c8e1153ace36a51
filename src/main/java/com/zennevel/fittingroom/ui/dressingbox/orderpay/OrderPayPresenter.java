/*
 * Runs the checkout screen for a set of box items. It gets prices from pre-pay tasks, tracks the
 * chosen coupons, the VIP flag and the payment channel, launches Alipay or WeChat Pay, and
 * confirms the result with the server. setView and setBaseActivity must be called before setOrder,
 * because setOrder updates the view at once and starts a price query whose callbacks use the view;
 * pay() also needs the activity to launch the payment SDK. Each price result is a
 * PreGetOrderPayEntity, which resolvePrePostOrderEntity turns into view calls and into the coupon
 * ids sent with payment. The presenter registers on the default EventBus when constructed,
 * receives coupon-selection and payment-result events, and destroy() cancels tasks and
 * unregisters.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderpay;

import android.annotation.SuppressLint;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AlipayLauncher;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.WechatPayLauncher;
import com.zennevel.baselibrary.b.Level;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.data.util.DataDownloader;
import com.zennevel.fittingroom.domain.order.OrderSetQuery;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayTask;
import com.zennevel.fittingroom.domain.order.PreGetOrderPayForcedTask;
import com.zennevel.fittingroom.domain.order.PayTask2;
import com.zennevel.fittingroom.domain.order.AliPayTask;
import com.zennevel.fittingroom.domain.order.WechatOrderPayQuery;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.coupon.MyCouponWrapper;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderPayBody;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.model.order.PostPrePayRequestBody;
import com.zennevel.fittingroom.domain.model.order.PreGetOrderPayEntity;
import com.zennevel.fittingroom.ui.dressingbox.event.OnCouponSelectEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderPayPresenter implements OrderPayContract.Presenter {

    @Inject
    WechatOrderPayQuery postWeChatPay;
    @Inject
    AliPayTask postAliPay;
    @Inject
    OrderSetQuery getOrder;
    @Inject
    PayTask2 notifyOrder;
    @Inject
    PreGetOrderPayTask getPrePay;
    @Inject
    PreGetOrderPayForcedTask getPrePayWithVip;
    private OrderPayContract.View view;
    /**
     * When true, the VIP-priced result is shown and the VIP task re-prices coupon changes; it is
     * also passed to both payment requests.
     */
    private boolean vipPay = false;
    /**
     * Payment channel: 0 sends the Alipay request, 1 the WeChat request, and pay() does nothing
     * for any other value.
     */
    private int payType = 0;
    private BaseActivity baseActivity;
    private OrderSet orderSet;
    //Coupon
    private Integer[] effectCouponId;
    /**
     * First standard-price result from initOrder, cached so setVipPay can switch back without a
     * new query.
     */
    private PreGetOrderPayEntity originPreEntity;
    /**
     * VIP-priced result, fetched only for a user who is not VIP; while it is null, setVipPay only
     * stores the flag.
     */
    private PreGetOrderPayEntity originPreVipEntity;
    /**
     * Order number from the last successful payment request; onPayFinished needs it to ask the
     * server whether the order was paid.
     */
    private String orderId;
    private int remainCount = 0;
    private boolean isAllSelect = false;

    @Inject
    public OrderPayPresenter() {
        // Injects the task fields from both the app and user components, so a presenter built with
        // plain new still gets its dependencies; the isRegistered check avoids the exception
        // EventBus throws on a second register.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void setView(OrderPayContract.View view) {
        this.view = view;
    }

    @Override
    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    public void setOrder(OrderSet orderSet) {
        this.orderSet = orderSet;

        // Rereads the selection on every call, so notifyUpdate picks up items that were selected
        // or deselected since the last call.
        List<CartInfo> cartInfos = getSelectedCartInfo(this.orderSet);
        view.initCartInfo(cartInfos);
        // The list is null only when no order is held, which gives a count of 0.
        this.remainCount = cartInfos == null ? 0 : cartInfos.size();
        view.showRemainCount(this.remainCount);
        // Prices are requested with no coupons, so any earlier coupon choice is dropped whenever
        // setOrder runs.
        initOrder(OrderPayBody.getSelectedPayBody(orderSet.getBox_items(), 1, null, null, null));
    }

    public int getRemainCount() {
        return this.remainCount;
    }

    public boolean isAllSelect() {
        return isAllSelect;
    }

    public OrderPayPresenter setAllSelect(boolean allSelect) {
        isAllSelect = allSelect;
        return this;
    }

    public PostPrePayRequestBody getPayRequestBody() {
        // Rebuilt on each call from the current items and effectCouponId, so it carries the
        // coupons of the most recently rendered price result.
        return OrderPayBody.getSelectedPayBody(orderSet.getBox_items(), 1, effectCouponId, null, null).toPostPrePayRequestBody();
    }

    /**
     * Returns a new list, or null (never an empty list) when effectCouponId is null or empty; for
     * example {5, 9} gives [5, 9], and {} gives null.
     */
    public ArrayList<Integer> getEffectCouponId() {
        ArrayList<Integer> effectCouponArrayList = null;
        if (effectCouponId != null && effectCouponId.length > 0) {
            List<Integer> couponArray = Arrays.asList(effectCouponId);
            effectCouponArrayList = new ArrayList<>(couponArray);
        }
        return effectCouponArrayList;
    }

    private void initOrder(OrderPayBody payBody) {
        // Standard prices come first; for a user who is not VIP the VIP price for the same body is
        // fetched next, and nothing is rendered until both have arrived. A network error in either
        // step shows the failure banner, and other errors are only printed.
        getPrePay.setPayBody(payBody).execute(preGetOrderPayEntity -> {
            originPreEntity = preGetOrderPayEntity;
            if (!preGetOrderPayEntity.isUserVip()) {
                getPrePayWithVip.setPayBody(payBody).execute(preGetOrderPayEntity1 -> {
                    view.hideNetWorkFailure();
                    originPreVipEntity = preGetOrderPayEntity1;
                    // Renders the result that matches the current flag, so a VIP toggle made while
                    // the second query was running still takes effect.
                    resolvePrePostOrderEntity(vipPay ? originPreVipEntity : preGetOrderPayEntity);
                }, throwable -> {
                    ThrowableExtension.printStackTrace(throwable);
                    if (DataDownloader.isNetworkError(throwable)) {
                        view.showNetWorkFailure();
                    }
                });
            } else {
                view.hideNetWorkFailure();
                // A VIP user gets no second query, so originPreVipEntity stays null for that user.
                resolvePrePostOrderEntity(preGetOrderPayEntity);
            }
        }, throwable -> {
            ThrowableExtension.printStackTrace(throwable);
            if (DataDownloader.isNetworkError(throwable)) {
                view.showNetWorkFailure();
            }
        });
    }

    @Override
    public void notifyUpdate() {
        // Before the first setOrder there is no order, so nothing happens.
        if (orderSet != null)
            setOrder(orderSet);
    }

    private void resolvePrePostOrderEntity(PreGetOrderPayEntity entity) {

        Logger.logJson(entity);
        // Routes every price result to the view and sets effectCouponId again, so the coupons used
        // for payment follow the most recently rendered result.
        if (entity.isUserVip()) {
            view.hideVipPayChooser();
            // The getUser_member_reduction_with_items_egt_2 amount is shown only when it is above
            // zero: a VIP user sees it as a discount line, and a user who is not VIP sees it
            // inside the VIP offer.
            if (entity.getUser_member_reduction_with_items_egt_2() > 0) {
                view.show2Discount(entity.getUser_member_reduction_with_items_egt_2());
            } else {
                view.hide2Discount();
            }
        } else {
            view.showVipPayChooser(entity.getUser_member_reduction_with_items_egt_2() > 0, entity.getUser_member_reduction_with_items_egt_2());
        }

        if (entity.isCouponEffect()) {
            resolveCoupon(entity.getEffective_coupons());
        } else {
            // Without an effective coupon the fixed no-coupon text is shown and the ids become an
            // empty array, not null, so payment bodies carry no coupons.
            view.showCoupon("无", "");
            effectCouponId = new Integer[0];
        }
        view.showOriginPrice(entity.getTotal_price());
        view.showPayContainer(entity.getPromotion_price());

    }

    private void resolveCoupon(List<MyCouponWrapper> couponWrappers) {
        // Keeps only wrappers whose coupon set is effective: it builds a text line from their
        // details, sums getDiscountMoney into a negative-price span, and collects their set ids.
        // For example, two effective wrappers with 10.0 and 5.5 give discountAll 15.5 and two ids.
        StringBuilder result = new StringBuilder();
        double discountAll = 0.0;
        List<Integer> array = new ArrayList<>();
        for (int i = 0; i < couponWrappers.size(); i++) {
            if (couponWrappers.get(i).getMyCouponSet().isEffect()) {
                MyCouponWrapper wrapper = couponWrappers.get(i);
                result.append("一张").append(wrapper.getMyCouponSet().getCoupon().getCouponDetail());
                discountAll += wrapper.getDiscountMoney();
                if (i != couponWrappers.size() - 1) {
                    result.append(",");
                }
                array.add(wrapper.getMyCouponSet().getId());
            }
        }
        effectCouponId = array.toArray(new Integer[array.size()]);
        view.showCoupon(result.toString(), AppUtils.formatNegativePriceSpan(discountAll).toString());
    }

    @Override
    public synchronized void setVipPay(boolean vipPay) {
        // Re-renders from the cached results without a network call; showVipSelect is called only
        // when the VIP result exists.
        this.vipPay = vipPay;
        if (originPreVipEntity != null) {
            PreGetOrderPayEntity entity = vipPay ? originPreVipEntity : originPreEntity;
            resolvePrePostOrderEntity(entity);
            view.showVipSelect(vipPay);
        }
    }

    public boolean isVipPay() {
        return this.vipPay;
    }

    @Override
    public void setPayType(int type) {
        this.payType = type;
    }

    public int getPayType() {
        return this.payType;
    }

    @Override
    public void pay() {

        // Sends the current items, effectCouponId and VIP flag to the chosen channel. On success
        // the order number is stored before the SDK is launched, because the later result event
        // needs it; a failed request shows the pay failure and is logged.
        switch (payType) {
            case 0:
                postAliPay.setPayChannel(vipPay)
                        .setPayChannel(OrderPayBody.getSelectedPayBody(orderSet.getBox_items(), 2, effectCouponId, null, null))
                        .execute(aliPayInfo -> {
                            orderId = aliPayInfo.order_no;
                            AlipayLauncher.payWithAlipay(baseActivity, aliPayInfo.pay_info, 0);
                        }, throwable -> {
                            view.showPayFailure();
                            Logger.logJson(throwable);
                        });
                break;
            case 1:
                postWeChatPay.setVipMode(vipPay)
                        .setBody(OrderPayBody.getSelectedPayBody(orderSet.getBox_items(), 1, effectCouponId, null, null))
                        .execute(wechatPayInfo -> {
                            orderId = wechatPayInfo.getOrder_no();
                            WechatPayLauncher.launchWechatPay(baseActivity, wechatPayInfo, 1);
                        }, throwable -> {
                            view.showPayFailure();
                            Logger.logJson(throwable);
                        });
                break;
        }
    }

    private List<CartInfo> getSelectedCartInfo(OrderSet orderSet) {
        List<CartInfo> selected = null;
        // Returns null, not an empty list, when no order is held; otherwise it keeps the selected
        // items in their original order.
        if (this.orderSet != null) {
            List<CartInfo> boxItems = orderSet.getBox_items();
            selected = new ArrayList<>();
            for (CartInfo p : boxItems) {
                if (p.isSelected()) {
                    selected.add(p);
                }
            }
        }
        return selected;
    }

    @Override
    public void destroy() {
        // Cancels the running tasks before unregistering, so their callbacks stop reaching a view
        // that is being torn down.
        postWeChatPay.cancel();
        postAliPay.cancel();
        getOrder.cancel();
        notifyOrder.cancel();
        getPrePay.cancel();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPaySuccess(Level level) {
        if (level.getValue() == 0) {
            onPayFinished();
        } else if (level.getValue() == 1) {
            onPayFinished();
        }
    }

    @SuppressLint("CheckResult")
    private void onPayFinished() {
        // Does nothing until a payment request has returned an order number. When the server
        // reports the order paid, the order set is reloaded on an io thread, delivered on the main
        // thread, stored, and shown as a success together with whether any SKU needs a refund. An
        // unpaid result or a failed check shows the pay failure.
        if (orderId != null)
            notifyOrder.setPayId(orderId)
                    .execute(
                            payResult -> {
                                if (payResult.isIs_pay_success()) {
                                    // Subscribes to getOrder's observable directly rather than
                                    // through execute, which is why the unused-result warning is
                                    // suppressed.
                                    getOrder.getObservable()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(orderSet -> {
                                                OrderPayPresenter.this.orderSet = orderSet;
                                                view.showPaySuccess(this.orderSet.getNeedRefundSkuCount() > 0, this.orderSet);
                                            }, throwable -> {
                                                ThrowableExtension.printStackTrace(throwable);
                                                if (DataDownloader.isNetworkError(throwable)) {
                                                    view.showNetWorkFailure();
                                                }
                                            });
                                } else {
                                    view.showPayFailure();
                                }
                            }
                            , throwable -> {
                                view.showPayFailure();
                            }
                    );

    }

    @Subscribe
    public void onCouponSelect(OnCouponSelectEvent event) {
        // Uses the default thread mode, so it runs on the posting thread. Null or empty ids become
        // an empty array, and prices are requested again with the task that matches vipPay. For
        // example, ids [3, 7] with vipPay false send {3, 7} to getPrePay.
        List<Integer> selectedId = event.getList();
        Integer[] couponIds;
        if (selectedId == null || selectedId.size() <= 0) {
            couponIds = new Integer[]{};
        } else {
            couponIds = selectedId.toArray(new Integer[selectedId.size()]);
        }

        OrderPayBody orderPayBody = OrderPayBody.getSelectedPayBody(orderSet.getBox_items(), 1, couponIds, "",null);

        if (vipPay) {
            refreshOrderWithVip(orderPayBody);
        } else {
            refreshOrderWithOutVip(orderPayBody);
        }
    }

    private void refreshOrderWithOutVip(OrderPayBody orderPayBody) {
        // The result is rendered but not cached, so originPreEntity keeps the result from
        // initOrder.
        getPrePay.setPayBody(orderPayBody).execute(preGetOrderPayEntity -> {
            resolvePrePostOrderEntity(preGetOrderPayEntity);
            view.hideNetWorkFailure();
        }, throwable -> {
            ThrowableExtension.printStackTrace(throwable);
            if (DataDownloader.isNetworkError(throwable)) {
                view.showNetWorkFailure();
            }
        });
    }

    private void refreshOrderWithVip(OrderPayBody orderPayBody) {
        // The result is rendered but not cached, so originPreVipEntity keeps the result from
        // initOrder.
        getPrePayWithVip.setPayBody(orderPayBody).execute(preGetOrderPayEntity -> {
            resolvePrePostOrderEntity(preGetOrderPayEntity);
            view.hideNetWorkFailure();
        }, throwable -> {
            ThrowableExtension.printStackTrace(throwable);
            if (DataDownloader.isNetworkError(throwable)) {
                view.showNetWorkFailure();
            }
        });
    }
}
