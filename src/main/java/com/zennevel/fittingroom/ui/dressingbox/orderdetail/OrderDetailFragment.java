/*
 * Shows the current dressing-box order and lets the user cancel it, view logistics, or decide
 * which items to keep. After the view is created it attaches itself to the injected presenter and
 * asks it to load the order; the presenter replies through the View callbacks. The order's status
 * code picks the header image, status text, top button action and whether items can be selected,
 * and each toggle is sent back through setSelect. The bottom button either opens payment for the
 * kept items or starts an all-return confirmation that leads to a pre-return or refund screen. For
 * signed orders a minute ticker counts down an overdue hint and reloads the order when it runs
 * out.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.text.DateUtils;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderpay.OrderPayFragment;
import com.zennevel.fittingroom.ui.dressingbox.orderrefund.OrderRefundFragment;
import com.zennevel.fittingroom.ui.dressingbox.view.BoxStatusView;
import com.zennevel.fittingroom.ui.dressingbox.widget.LogisticPopupWindow;
import com.zennevel.fittingroom.view.AddressDisplayView;
import com.zennevel.fittingroom.widget.CancelOrderPopupWindow;
import com.zennevel.fittingroom.widget.CancelConfirmPopupWindow;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class OrderDetailFragment extends AppBaseFragment implements OrderDetailContract.View {

    /**
     * Set in doInject; onViewCreated uses it straight away.
     */
    @Inject
    OrderDetailPresenter mPresenter;
    @BindView(R.id.address_view)
    AddressDisplayView addressDisplayView;
    @BindView(R.id.img_order_status)
    ImageView imgOrderStatus;
    @BindView(R.id.text_order_number)
    TextView textOrderNumber;
    @BindView(R.id.text_order_time)
    TextView textOrderTime;
    @BindView(R.id.container_product)
    LinearLayout containerProduct;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.divider_order_time)
    View dividerOrderTime;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.text_top_button)
    TextView textTopButton;
    @BindView(R.id.order_hint)
    TextView textOrderHint;

    /**
     * Created on the first logistics tap and reused after that, with the order passed in again on
     * each tap.
     */
    private LogisticPopupWindow logisticPopupWindow;

    /**
     * Rebuilt on every onAllReturn call; kept in a field so its own listeners can dismiss it.
     */
    private CancelConfirmPopupWindow allReturnPopupWindow;
    /**
     * Created only on the first cancel tap, with that tap's order id, and reused on later taps;
     * both cancel result callbacks dismiss it if it exists.
     */
    private CancelOrderPopupWindow cancelConfirmPopupWindow;
    /**
     * Seconds left before the order becomes overdue, as shown in the hint; each countdown tick
     * changes it by leap times 60.
     */
    private long currentTime;
    /**
     * Direction of the per-tick step; -1 makes each minute tick subtract 60 seconds.
     */
    private long leap;
    /**
     * Threshold that ends the countdown; with 0, the ticker stops once no time is left.
     */
    private long endTime;
    /**
     * Running minute ticker, null until the first countdown; disposed before a new countdown
     * starts and in onDestroy, so at most one ticker updates the hint.
     */
    private Disposable countDownDisposable;

    public static void start(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, OrderDetailFragment.class);
        baseActivity.startFragment(intent);
    }


    /**
     * Same as the other start, but ORs the given value into the intent flags, so callers pass
     * Intent flag constants.
     */
    public static void start(BaseActivity baseActivity, int important) {
        Intent intent = new Intent(baseActivity, OrderDetailFragment.class);
        intent.addFlags(important);
        baseActivity.startFragment(intent);
    }

    @Override
    protected int getTitleResId() {
        return R.string.current_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_detail_v2;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.mipmap.tab_ico_service;
    }

    /**
     * The right title button opens the human service screen; the second right button goes to the
     * home activity.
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

    /**
     * The view is attached before updateOrder so the presenter's replies have a target; the
     * address display is made non-clickable so tapping it does nothing on this screen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.setView(this);
        addressDisplayView.setClickable(false);

        mPresenter.updateOrder();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("order");
    }


    /**
     * Both empty-state callbacks are left empty, so they change nothing on this screen.
     */
    @Override
    public void showEmptyView(boolean isEmpty) {

    }

    @Override
    public void hideEmptyView() {

    }

    /**
     * Tapping the order number copies it through AppUtils; the status-dependent part of the screen
     * is then rebuilt by updateOrderStatusText.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void showOrder(OrderSet orderSet) {
        textOrderNumber.setText("订单编号：" + orderSet.getBox_no());
        textOrderNumber.setOnClickListener(v -> {
            AppUtils.copyOrderNumber(mBaseActivity, orderSet.getBox_no());
        });
        textOrderTime.setText("下单时间：" + orderSet.getCreate_time());

        updateOrderStatusText(orderSet);
    }

    @Override
    public void showAddress(Address address) {
        addressDisplayView.setAddress(address);
    }

    /**
     * Handles status codes 0, 10, 20 and 30; any other code leaves the views as they were. Each
     * handled case clears the product container before adding one row per box item, so repeated
     * updates do not duplicate rows. Codes 0 and 10 show items without selection and hide the
     * confirm button, while 20 and 30 turn on selection and show it.
     */
    private void updateOrderStatusText(OrderSet order) {
        switch (order.getStatus()) {
            // Status 0 (sorting): the top button cancels the order by its id and the overdue hint
            // is hidden.
            case 0:
                imgOrderStatus.setImageResource(R.drawable.img_order_detail_status_top_1);
                textStatus.setText("分拣");
                textTopButton.setVisibility(View.VISIBLE);
                textTopButton.setText("取消订单");
                textTopButton.setOnClickListener(v -> cancelOrder(order.getId()));
                textOrderHint.setVisibility(View.GONE);
                containerProduct.removeAllViews();
                textConfirm.setVisibility(View.GONE);
                // The row index and cart entry are passed to setCartInfo; only onSelect is acted
                // on, forwarding the toggle to the presenter.
                for (int i = 0; i < order.getBox_items().size(); i++) {
                    BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
                    boxStatusView.setShowPriceStatus(true)
                            .setDeleteMode(false)
                            .setShowDivider(false)
                            .setSelectMode(false)
                            .setShowStockStatus(false)
                            .setBoxStatusViewInterface(new BoxStatusView.BoxStatusViewInterface() {
                                @Override
                                public void onStockSubscribe(CartInfo cartInfo) {

                                }

                                @Override
                                public void onDelete(int orderId, CartInfo cartInfo, boolean isDelete) {

                                }

                                @Override
                                public void onSelect(int orderId, CartInfo cartInfo, boolean isSelect) {
                                    mPresenter.setSelect(orderId, cartInfo, isSelect);
                                }
                            })
                            .setCartInfo(i, order.getBox_items().get(i));
                    containerProduct.addView(boxStatusView);
                }
                break;

            // Status 10 (out of the warehouse): no top button, hint hidden, same item rows as
            // status 0.
            case 10:
                imgOrderStatus.setImageResource(R.drawable.img_order_detail_status_top_1);
                textStatus.setText("出库");
                textTopButton.setVisibility(View.GONE);
                textOrderHint.setVisibility(View.GONE);
                containerProduct.removeAllViews();
                textConfirm.setVisibility(View.GONE);
                for (int i = 0; i < order.getBox_items().size(); i++) {
                    BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
                    boxStatusView.setShowPriceStatus(true)
                            .setDeleteMode(false)
                            .setSelectMode(false)
                            .setShowDivider(false)
                            .setShowStockStatus(false)
                            .setBoxStatusViewInterface(new BoxStatusView.BoxStatusViewInterface() {
                                @Override
                                public void onStockSubscribe(CartInfo cartInfo) {

                                }

                                @Override
                                public void onDelete(int orderId, CartInfo cartInfo, boolean isDelete) {

                                }

                                @Override
                                public void onSelect(int orderId, CartInfo cartInfo, boolean isSelect) {
                                    mPresenter.setSelect(orderId, cartInfo, isSelect);
                                }
                            })
                            .setCartInfo(i, order.getBox_items().get(i));
                    containerProduct.addView(boxStatusView);
                }
                break;

            // Status 20 (in transit): the top button opens the logistics popup and items can be
            // selected; the hint's visibility is not changed here.
            case 20:
                imgOrderStatus.setImageResource(R.drawable.img_order_detail_status_top_2);
                textStatus.setText("在途");
                textTopButton.setVisibility(View.VISIBLE);
                textTopButton.setText("查看物流");
                containerProduct.removeAllViews();
                textConfirm.setVisibility(View.VISIBLE);
                textTopButton.setOnClickListener(v -> {
                    showLogisticPopupwindow(order);
                });
                for (int i = 0; i < order.getBox_items().size(); i++) {
                    BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
                    boxStatusView.setShowPriceStatus(true)
                            .setDeleteMode(false)
                            .setSelectMode(true)
                            .setShowDivider(false)
                            .setShowStockStatus(false)
                            .setBoxStatusViewInterface(new BoxStatusView.BoxStatusViewInterface() {
                                @Override
                                public void onStockSubscribe(CartInfo cartInfo) {

                                }

                                @Override
                                public void onDelete(int orderId, CartInfo cartInfo, boolean isDelete) {

                                }

                                @Override
                                public void onSelect(int orderId, CartInfo cartInfo, boolean isSelect) {
                                    mPresenter.setSelect(orderId, cartInfo, isSelect);
                                }
                            })
                            .setCartInfo(i, order.getBox_items().get(i));
                    containerProduct.addView(boxStatusView);
                }
                break;

            // Status 30 (signed): same as in transit, plus the overdue countdown, which is started
            // before the rows are rebuilt.
            case 30:
                imgOrderStatus.setImageResource(R.drawable.img_order_detail_status_top_2);
                textStatus.setText("已签收");
                textTopButton.setVisibility(View.VISIBLE);
                textTopButton.setOnClickListener(v -> {
                    showLogisticPopupwindow(order);
                });
                textTopButton.setText("查看物流");
                showCountDown(order);
                containerProduct.removeAllViews();
                textConfirm.setVisibility(View.VISIBLE);
                for (int i = 0; i < order.getBox_items().size(); i++) {
                    BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
                    boxStatusView.setShowPriceStatus(true)
                            .setDeleteMode(false)
                            .setSelectMode(true)
                            .setShowDivider(false)
                            .setShowStockStatus(false)
                            .setBoxStatusViewInterface(new BoxStatusView.BoxStatusViewInterface() {
                                @Override
                                public void onStockSubscribe(CartInfo cartInfo) {

                                }

                                @Override
                                public void onDelete(int orderId, CartInfo cartInfo, boolean isDelete) {

                                }

                                @Override
                                public void onSelect(int orderId, CartInfo cartInfo, boolean isSelect) {
                                    mPresenter.setSelect(orderId, cartInfo, isSelect);
                                }
                            })
                            .setCartInfo(i, order.getBox_items().get(i));
                    containerProduct.addView(boxStatusView);
                }
                break;
        }
    }

    @Override
    protected void onLeftBtnClick() {
        sendKeyBackEvent();
    }

    /**
     * Any previous ticker is stopped first. If neither the two-day flag nor the expired flag is
     * set, the hint is not touched and no ticker starts. The two-day flag takes priority over the
     * expired flag.
     */
    private void showCountDown(OrderSet order) {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        if (order.isShowRemainTwoDay() || order.isExpired()) {
            textOrderHint.setVisibility(View.VISIBLE);
            if (order.isShowRemainTwoDay()) {
                // Adds 3*24*60*60 = 259200 seconds to the received-day value and subtracts the
                // current seconds from DateUtils. For example, if that leaves 7200, the hint
                // starts at 7200 seconds and each minute tick lowers it by 60.
                currentTime = order.getReceivedDay24HourMillies() + 3 * 24 * 60 * 60 - DateUtils.currentSeconds();
                leap = -1;
                endTime = 0;
                textOrderHint.setText("还有" + AppUtils.formatHourMinute((int) currentTime) + "逾期，请尽快购买或退回。");

                // Ticks every minute, and takeUntil ends the stream once currentTime is at or
                // below endTime. The hint is updated on the main thread. On completion the order
                // is requested again so the status and hint refresh, and errors are only printed.
                countDownDisposable = Observable.interval(1, TimeUnit.MINUTES)
                        .takeUntil(it -> currentTime <= endTime)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(it -> {
                            currentTime += leap * 60;
                            textOrderHint.setText("还有" + AppUtils.formatHourMinute((int) currentTime) + "逾期，请尽快购买或退回。");
                        }, Throwable::printStackTrace, () -> mPresenter.updateOrder());
            } else if (order.isExpired()) {
                textOrderHint.setText("您已逾期，请尽快购买或退回。");
            }
        }
    }

    /**
     * The single popup is reused, and setLogistic is called before each show so it displays the
     * order passed in.
     */
    private void showLogisticPopupwindow(OrderSet orderSet) {
        if (logisticPopupWindow == null) {
            logisticPopupWindow = new LogisticPopupWindow(mBaseActivity);
        }
        logisticPopupWindow.setLogistic(orderSet);
        logisticPopupWindow.show(mBaseActivity);
    }

    /**
     * Records the cancel tap, then shows the bottom popup. Its cancel listener, set once at
     * creation, sends the user to the home activity.
     */
    void cancelOrder(int orderId) {
        AnalyticsUtil.trackLegacy("order", "do_cancel");
        if (cancelConfirmPopupWindow == null) {
            cancelConfirmPopupWindow = new CancelOrderPopupWindow(mBaseActivity, orderId);
            cancelConfirmPopupWindow.setCancelListener(() -> HomeActivity.start(mBaseActivity));
        }
        cancelConfirmPopupWindow.showAtBottom(mBaseActivity);
    }


    /**
     * The analytics label encodes the selection: "0" for none, "1" for some and "2" for all, with
     * the all check overriding the some check. For example, 3 of 3 items selected gives "2".
     */
    @SuppressLint("DefaultLocale")
    @OnClick(R.id.text_confirm)
    void onPayClick() {
        String w = "0";
        if (mPresenter.getSelectCount() > 0) {
            w = "1";
        }
        if (mPresenter.isAllSelect()) {
            w = "2";
        }
        AnalyticsUtil.trackLegacy("hd_order_want", "", "label", w);

        // Keeping nothing starts the all-return flow; otherwise the payment screen gets the full
        // order and whether every item is kept.
        if (mPresenter.getSelectCount() == 0) {
            onAllReturn();
        } else {
            OrderPayFragment.start(mBaseActivity, mPresenter.getOrder(), mPresenter.isAllSelect());
        }
    }

    /**
     * Disposing the ticker here stops it from updating the hint or asking the presenter to reload
     * after the fragment is gone; the analytics source context is also cleared.
     */
    @Override
    public void onDestroy() {
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        AnalyticsUtil.clearSourceContext();
        super.onDestroy();
    }

    /**
     * Injects into both components; the presenter field above is filled by this step.
     */
    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        appComponent2.inject(this);
        appComponent.inject(this);
    }

    /**
     * Starts a confirmation popup whose text and confirm action depend on whether the order is in
     * transit (status 20).
     */
    void onAllReturn() {
        AnalyticsUtil.trackLegacy("order", "all_return");

        // In transit: confirming asks the presenter to mark the order received, since starting a
        // return counts the goods as received and starts the overdue countdown.
        if (mPresenter.getOrder().getStatus() == 20) {
            // 在途：确认退货时先把订单标记为已签收
            allReturnPopupWindow = new CancelConfirmPopupWindow(context, 0)
                    .setTitle("发起退货后，将默认您已收到货并进入逾期倒计时，确定现在发起退货吗？")
                    .setCancelText("再想想")
                    .setConfirmText("确定");
            allReturnPopupWindow.setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                @Override
                public void onConfirm() {
                    AnalyticsUtil.trackLegacy("order", "confirm_all_return");
                    AnalyticsUtil.trackLegacy("label", "ontheway");
                    mPresenter.setOrderReceived();
                    allReturnPopupWindow.dismiss();
                }

                @Override
                public void onCancel() {
                    AnalyticsUtil.trackLegacy("order", "cancel_all_return");
                    AnalyticsUtil.trackLegacy("label", "ontheway");
                    allReturnPopupWindow.dismiss();
                }
            });
        } else {
            // Any other status: confirming goes straight to showOrderReceived to pick the return
            // screen.
            allReturnPopupWindow = new CancelConfirmPopupWindow(context, 0)
                    .setTitle("确定一件都不留吗？")
                    .setCancelText("再想想")
                    .setConfirmText("确定");
            allReturnPopupWindow.setListener(new CancelConfirmPopupWindow.CancelConfirmListener() {
                @Override
                public void onConfirm() {
                    AnalyticsUtil.trackLegacy("order", "confirm_all_return");
                    AnalyticsUtil.trackLegacy("label", "signed");
                    showOrderReceived();
                    allReturnPopupWindow.dismiss();
                }

                @Override
                public void onCancel() {
                    AnalyticsUtil.trackLegacy("order", "cancel_all_return");
                    AnalyticsUtil.trackLegacy("label", "signed");
                    allReturnPopupWindow.dismiss();
                }
            });
        }
        // Shown in both branches once its listener is set.
        allReturnPopupWindow.show(mBaseActivity);
    }

    /**
     * No items kept opens the pre-return screen in all-return mode; some but not all kept opens
     * the refund screen with the unbought items; when every item is kept, nothing happens here.
     */
    @Override
    public void showOrderReceived() {
        if (mPresenter.getSelectCount() == 0) {
            OrderDetailPreReturnFragment.start(mBaseActivity, mPresenter.getOrder(), OrderDetailPreReturnFragment.FLAG_ALL_RETURN);
        } else if (mPresenter.getSelectCount() < mPresenter.getOrder().getBox_items().size()) {
            OrderRefundFragment.start(mBaseActivity, mPresenter.getUnbuyOrder());
        }
    }

    /**
     * A count of zero or less offers to return everything; otherwise the button confirms keeping
     * that many items, for example "keep these 2".
     */
    @Override
    public void showSelectChange(int selectCount) {
        if (selectCount <= 0) {
            textConfirm.setText("一件不留全部退回");
        } else {
            textConfirm.setText("确认留下这" + selectCount + "件");
        }
    }

    /**
     * Closes the cancel popup if one exists and finishes the host activity, so the screen closes
     * after a successful cancel.
     */
    @Override
    public void showCancelOrderSuccess(int orderId) {
        if (cancelConfirmPopupWindow != null) {
            cancelConfirmPopupWindow.dismiss();
        }
        mBaseActivity.finish();
    }

    /**
     * Shows the presenter's message and closes the popup; the screen stays open.
     */
    @Override
    public void showCancelOrderFailure(String msg) {
        Toast.makeText(mBaseActivity, msg, Toast.LENGTH_SHORT).show();
        if (cancelConfirmPopupWindow != null) {
            cancelConfirmPopupWindow.dismiss();
        }
    }


}
