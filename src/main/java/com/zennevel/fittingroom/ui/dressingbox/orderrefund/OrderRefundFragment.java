/*
 * Shows the items of an order that still have to go back, lets the user pick a return address and
 * a pickup slot, and submits the return. onViewCreated reads the order and the firstpage flag from
 * the arguments and calls updateView, which fills the hint (with a per-minute countdown while the
 * return window is open), the item list and the default address. onResumeView rebuilds the today
 * and next-day slot lists; the picker, getPickUpTime and onDeliveryTimeSelected all index into
 * them with the shared dateIndex and timeIndex. Address state comes from the default-address query
 * and EventBus events, and onConfirmClick needs both an address and a slot before its popup can
 * post the refund.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.b.AddressHolder;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UiComponent;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.order.AddressQuery;
import com.zennevel.fittingroom.domain.order.RefundOrderUseCase;
import com.zennevel.fittingroom.domain.text.DateUtils;
import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderRefundSet;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.MyAddressActivity;
import com.zennevel.fittingroom.ui.dressingbox.event.OnAddressDeleteEvent;
import com.zennevel.fittingroom.ui.dressingbox.model.OrderReservationTime;
import com.zennevel.fittingroom.ui.dressingbox.view.BoxStatusView;
import com.zennevel.fittingroom.ui.dressingbox.widget.DeliveryTimePopupWindow;
import com.zennevel.fittingroom.ui.dressingbox.widget.RefundInfoPopupWindow;
import com.zennevel.fittingroom.view.AddressDisplayView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened through the static start methods and expects an order in its arguments; its injected use
 * cases are cancelled in onDestroyView.
 */
public class OrderRefundFragment extends AppBaseFragment {

    @Inject
    AddressQuery getDefaultAddress;
    @BindView(R.id.layout_sku_list)
    LinearLayout layoutSkuList;
    @BindView(R.id.text_reserve_time)
    TextView textReserveTime;
    @BindView(R.id.text_hint)
    TextView textHint;
    @BindView(R.id.text_order_time)
    TextView textOrderTime;
    @BindView(R.id.text_order_number)
    TextView textOrderNumber;

    /**
     * Refreshes the overdue countdown once a minute; it is disposed before each rebuild and when
     * the view goes away.
     */
    private Disposable countDownDisposable;
    /**
     * Seconds left before the return is overdue; each tick adds leap times 60, and the stream
     * stops once it is at or below endTime.
     */
    private long currentTime;
    private long leap;
    private long endTime;
    private OrderSet order;
    private List<CartInfo> refundCartInfoList;
    @BindView(R.id.address_view)
    AddressDisplayView addressView;
    @Inject
    GetCurrentAccount getCurrentAccount;
    @Inject
    RefundOrderUseCase postOrderRefund;
    private Address originAddress;
    /**
     * Zero means there is no usable address, and onConfirmClick refuses to continue while it is
     * zero.
     */
    private int addressId = 0;
    /**
     * Both indexes stay -1 until a slot is picked, which makes getPickUpTime return an empty
     * string.
     */
    private int dateIndex = -1;
    private int timeIndex = -1;
    /**
     * Holds one label when only the next day is offered and two when today is offered as well; its
     * length decides which slot list the indexes point into.
     */
    private String[] orderReservationDayList;
    private List<OrderReservationTime> orderReservationTimeList;
    /**
     * Today's remaining slots; empty when only the next day is offered.
     */
    private List<OrderReservationTime> orderReservationTodayList;
    private RefundInfoPopupWindow refundInfoPopupWindow;
    private DeliveryTimePopupWindow deliveryTimePopupWindow;
    String title;
    @BindView(R.id.status_container)
    View statusContainer;
    boolean firstPage = false;

    @Override
    public void onDestroyView() {
        // Stops the timer and cancels all three use cases before the view is torn down, so no
        // callback reaches views that are gone.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }
        getCurrentAccount.cancel();
        getDefaultAddress.cancel();
        postOrderRefund.cancel();
        super.onDestroyView();
    }

    @Override
    protected int getTitleResId() {
        return R.string.current_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_refund_v2;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    /**
     * The "order" key must match the one read in onViewCreated; this overload sets no firstpage
     * extra, so that flag reads as false.
     */
    public static void start(BaseActivity baseActivity, OrderSet order) {
        Intent intent = new Intent(baseActivity, OrderRefundFragment.class);
        intent.putExtra("order", order);
        baseActivity.startFragment(intent);
    }

    public static void start(BaseActivity baseActivity, OrderSet order,boolean firstpage) {
        Intent intent = new Intent(baseActivity, OrderRefundFragment.class);
        intent.putExtra("order", order);
        intent.putExtra("firstpage", firstpage);
        baseActivity.startFragment(intent);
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
        order = getArguments() == null ? null : (OrderSet) getArguments().getSerializable("order");
        title = getArguments()==null?null:getArguments().getString("title");
        // firstPage decides whether updateView shows the order number and creation time.
        firstPage = getArguments().getBoolean("firstpage",false);
        updateView();
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("returnconfirm");
        // -1 marks the first resume, when there are no earlier lists to compare with, so nothing
        // is reset.
        int previousTodaySize = orderReservationTodayList == null ? -1 : orderReservationTodayList.size();
        initOrderReservationTimeList();
        // When today's slots changed, the picker and any chosen indexes no longer match the lists.
        if (previousTodaySize >= 0 && previousTodaySize != orderReservationTodayList.size()) {
            if (deliveryTimePopupWindow != null) {
                deliveryTimePopupWindow.dismiss();
                deliveryTimePopupWindow = null;
            }
            dateIndex = -1;
            timeIndex = -1;
            textReserveTime.setText("");
        }
    }

    private void initOrderReservationTimeList() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // This is the current hour plus one, so from 15:00 on it is 16 or more and only the next
        // day is offered.
        int hour = c.get(Calendar.HOUR_OF_DAY) + 1;
        orderReservationTodayList = new ArrayList<>();
        if (hour >= 16) {
            orderReservationDayList = new String[]{"明天"};
        } else {
            // Today's first slot starts two hours after the current hour, never before 9, and the
            // last one starts at 16. Example: at 10:30 hour is 11, so slots run from 12-13 to
            // 16-17, five in all; at 06:00 the start is raised to 9, which gives eight slots.
            int startHour = hour + 1;
            startHour = Math.max(startHour, 9);
            for (int i = startHour; i <= 16; i++) {
                orderReservationTodayList.add(new OrderReservationTime(i, i + 1));
            }
            orderReservationDayList = new String[]{"今天", "明天"};
        }
        // The next-day list is always the same eight one-hour slots, from 9-10 to 16-17.
        orderReservationTimeList = new ArrayList<>();
        orderReservationTimeList.add(new OrderReservationTime(9, 10));
        orderReservationTimeList.add(new OrderReservationTime(10, 11));
        orderReservationTimeList.add(new OrderReservationTime(11, 12));
        orderReservationTimeList.add(new OrderReservationTime(12, 13));
        orderReservationTimeList.add(new OrderReservationTime(13, 14));
        orderReservationTimeList.add(new OrderReservationTime(14, 15));
        orderReservationTimeList.add(new OrderReservationTime(15, 16));
        orderReservationTimeList.add(new OrderReservationTime(16, 17));
    }

    private void updateView() {

        // Disposing first keeps a rebuild, including the one run when the countdown completes,
        // from leaving an older timer running.
        if (countDownDisposable != null) {
            countDownDisposable.dispose();
        }

        if (order.isExpired()) {
            //过期
            textHint.setText("您已逾期，请尽快退回剩余商品。");
        } else if (order.isAfterReceiveDay()) {
            // three days after receipt, in seconds
            currentTime = order.getReceivedDay24HourMillies() + 3 * 86400L -
                    DateUtils.currentSeconds();
            // leap -1 turns each tick into a 60-second decrease, and endTime 0 is where takeUntil
            // ends the stream. Example: with 7260 seconds left the hint starts from
            // formatHourMinute(7260) and shows 7200 after one tick.
            leap = -1;
            endTime = 0;
            textHint.setText("剩下的宝贝请退回吧\n还剩" + AppUtils.formatHourMinute((int) currentTime) + "逾期");
            // When the remaining time reaches endTime the stream completes, and the completion
            // handler runs updateView again so the hint is chosen afresh from the order's expired
            // and received state. Errors are only printed.
            countDownDisposable = Observable.interval(1, TimeUnit.MINUTES)
                    .takeUntil(l -> currentTime <= endTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long time) -> {
                        currentTime = currentTime + (leap * 60);
                        textHint.setText("剩下的宝贝请退回吧\n还剩" + AppUtils.formatHourMinute((int) currentTime) + "逾期");
                    }, ThrowableExtension::printStackTrace, this::updateView);
        } else {
            textHint.setText("剩下的宝贝请退回吧");
        }

        // Kept in a field because onConfirmClick and getOrderRefundSet reuse the filtered list for
        // analytics and for the request.
        refundCartInfoList = getRefundOrderSkuList();
        layoutSkuList.removeAllViews();
        for (int i = 0; i < refundCartInfoList.size(); i++) {
            BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
            boxStatusView.setShowStockStatus(false)
                    .setShowDivider(true)
                    .setSelectMode(false)
                    .setDeleteMode(false)
                    .setShowPriceStatus(false)
                    .setCartInfo(i, refundCartInfoList.get(i));
            // Each view is inserted at index 0, so the order is reversed on screen: items A, B, C
            // show as C, B, A.
            layoutSkuList.addView(boxStatusView, 0);
        }

        if(firstPage){
            statusContainer.setVisibility(View.VISIBLE);
            textOrderNumber.setText("订单编号："+order.getBox_no());
            textOrderNumber.setOnClickListener(v->AppUtils.copyOrderNumber(mBaseActivity,order.getBox_no()));
            textOrderTime.setText("下单时间："+order.getCreate_time());
        }

        // The address view is reset here and then filled by the asynchronous default-address
        // query.
        addressView.setAddressMaxLines(1);
        addressView.styleNoAddressText();
        onGetDefaultAddress();
    }

    private void onGetDefaultAddress() {
        // updateAddressInfo receives the result and decides whether it counts as an address.
        getDefaultAddress.execute(this::updateAddressInfo);
    }

    private List<CartInfo> getRefundOrderSkuList() {
        List<CartInfo> cartInfoList = new ArrayList<>();
        List<CartInfo> orderSkuList = order.getBox_items();
        for (CartInfo cartInfo : orderSkuList) {
            // Only items with status 0 count as still to be returned.
            if (cartInfo.getStatus() == 0) {
                cartInfoList.add(cartInfo);
            }
        }
        return cartInfoList;

    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        // The label is the number of items to return, or "0" if updateView has not built the list
        // yet.
        AnalyticsUtil.trackLegacy("hd_return_confirm", "", "label", refundCartInfoList == null ? "0" : "" + (refundCartInfoList.size()));
        if (addressId == 0 || originAddress == null) {
            ToastUtils.showShort("请选择地址");
            return;
        }
        // Returns null and shows its own toast when no pickup slot is chosen; the popup is then
        // prepared but not shown.
        OrderRefundSet orderRefundSet = getOrderRefundSet();
        if (refundInfoPopupWindow == null) {
            refundInfoPopupWindow = new RefundInfoPopupWindow(this.context);
        }
        // The summary joins province, city, district and street with spaces, then adds receiver
        // and mobile after commas.
        refundInfoPopupWindow.setAddress(String.format("%s %s %s %s", originAddress.getProvince_name(), originAddress.getCity_name(), originAddress.getDistrict_name(), originAddress.getAddress()) + "," + originAddress.getReceiver() + "," + originAddress.getMobile());
        refundInfoPopupWindow.setTextTime(textReserveTime.getText().toString());
        refundInfoPopupWindow.setInfoPopupWindowInterface(new RefundInfoPopupWindow.RefundInfoPopupWindowInterface() {
            @Override
            public void onConfirmClick() {
                // The refund request runs only when the user confirms in the popup. The returned
                // set opens the reason screen when it has no refund reason yet, and the refund
                // status screen otherwise.
                postOrderRefund.setOrderId(order.getId()).setRefundSet(orderRefundSet)
                        .execute(set -> {
                            Log.e("OrderRefund",set.isHaveRefundReason()?"true":"false");
                            if(set.isHaveRefundReason() == false) {
                                OrderRefundReasonFragment.start(mBaseActivity, set);
                            }else{
                                OrderDetailRefundStatusFragment.start(mBaseActivity,set);
                            }
                        }, ThrowableExtension::printStackTrace);
            }

            @Override
            public void onCancelClick() {

            }
        });
        if (orderRefundSet != null) {
            refundInfoPopupWindow.show(mBaseActivity);
        }
    }

    private OrderRefundSet getOrderRefundSet() {
        String pickUpTime = getPickUpTime();
        if (pickUpTime.length() == 0) {
            ToastUtils.showShort("请选择上门取货时间");
            return null;
        }
        List<OrderRefundSet.ReturnReason> returnReasonList = new ArrayList<>();
        // Each listed item gets one ReturnReason, built from its id alone.
        for (int i = 0; i < refundCartInfoList.size(); i++) {
            returnReasonList.add(new OrderRefundSet.ReturnReason(refundCartInfoList.get(i).getId()));
        }
        return new OrderRefundSet(pickUpTime, returnReasonList, addressId);
    }

    private String getPickUpTime() {
        if (dateIndex < 0 || timeIndex < 0) {
            return "";
        }
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        // A one-label day list means only the next day is offered, so timeIndex points into the
        // next-day list whatever dateIndex holds. With two labels, dateIndex 0 selects today's
        // list and 1 the next-day list.
        if (orderReservationDayList.length == 1) {
            // Adding one to the day of month relies on the lenient Calendar to roll over month and
            // year ends. Minutes and seconds are set to zero, so start hour 14 gives 14:00:00.
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) + 1, orderReservationTimeList.get(timeIndex).getStart_hour(), 0, 0);
        } else if (dateIndex == 0) {
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), orderReservationTodayList.get(timeIndex).getStart_hour(), 0, 0);

        } else {
            c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH) + 1, orderReservationTimeList.get(timeIndex).getStart_hour(), 0, 0);
        }
        // The request carries local time in the pattern yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date(c.getTimeInMillis()));
    }

    @OnClick(R.id.address_click_area)
    void onAddressClick() {
        // The chosen address comes back through onSelectAddress as an AddressHolder event.
        MyAddressActivity.start(mBaseActivity, true);
    }

    @OnClick(R.id.reserve_time_click_area)
    void onReserveTimeClick() {
        // Any exception while building or showing the picker is printed and the tap is ignored.
        try {
            showMultiItemPickerWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateAddressInfo(Address originAddress) {
        // A null address, an empty street or an id of 0 all count as no address; both fields are
        // cleared, so onConfirmClick asks for one.
        if (originAddress == null || TextUtils.isEmpty(originAddress.getAddress()) || originAddress.getId() == 0) {
            this.addressId = 0;
            this.originAddress = null;
            addressView.setAddress(null);
        } else {
            this.originAddress = originAddress;
            this.addressId = originAddress.getId();
            addressView.setAddress(originAddress);
        }
    }

    private void showMultiItemPickerWindow() {
        // Built from the lists that exist at the first tap, with both pickers starting at index 0.
        // Later taps reuse the same popup until a resume changes today's slots.
        if (deliveryTimePopupWindow == null) {
            deliveryTimePopupWindow = new DeliveryTimePopupWindow(getContext());
            // d2 holds the next-day labels and d22 today's; both go to the picker with the day
            // labels, and it reports back a day index and a slot index.
            int displayLength2 = orderReservationTimeList.size();
            int displayLength22 = orderReservationTodayList.size();
            String[] d2 = new String[displayLength2];
            String[] d22 = new String[displayLength22];
            for (int i = 0; i < displayLength2; ++i) {
                d2[i] = orderReservationTimeList.get(i).getStartEndTimeString();
            }
            for (int i = 0; i < displayLength22; ++i) {
                d22[i] = orderReservationTodayList.get(i).getStartEndTimeString();
            }
            deliveryTimePopupWindow.initNumberPicker(orderReservationDayList, d22, d2, 0, 0);
            deliveryTimePopupWindow.setOnTimePickListener(this::onDeliveryTimeSelected);
        }
        deliveryTimePopupWindow.showAtLocation(
                (View) mBaseActivity.getWindow().getDecorView().findViewById(android.R.id.content),
                Gravity.CENTER, 0, 0);
    }

    @SuppressLint("DefaultLocale")
    private void onDeliveryTimeSelected(int dateIndex, int timeIndex) {
        // The indexes are stored first because getDeliveryDayStartTime and
        // getDeliveryDayStartString read the fields, not these parameters.
        this.dateIndex = dateIndex;
        this.timeIndex = timeIndex;
        long deliveryDayStartTime = getDeliveryDayStartTime();
        int start_hour, end_hour;
        // The slot list is chosen the same way as in getPickUpTime, so the label and the request
        // agree.
        if (orderReservationDayList.length > 1) {
            start_hour = dateIndex == 0 ? orderReservationTodayList.get(timeIndex).start_hour : orderReservationTimeList.get(timeIndex).start_hour;
            end_hour = dateIndex == 0 ? orderReservationTodayList.get(timeIndex).end_hour : orderReservationTimeList.get(timeIndex).end_hour;
        } else {
            start_hour = orderReservationTimeList.get(timeIndex).start_hour;
            end_hour = orderReservationTimeList.get(timeIndex).end_hour;
        }
        // The text is the day label, the month and day in brackets, then the hour range; for
        // example start 14 and end 15 end in 14:00-15:00.
        textReserveTime.setText(String.format(getDeliveryDayStartString() + "(%s) ,%02d:00-%02d:00",
                DateUtils.formatMonthDay(deliveryDayStartTime), start_hour, end_hour));
    }

    private long getDeliveryDayStartTime() {
        // Works in seconds: the start of today, plus 86400 when the next day is chosen or is the
        // only one offered.
        long deliveryDay = DateUtils.dayStartSeconds(DateUtils.currentSeconds());
        if (dateIndex == 1 || orderReservationDayList.length == 1) { // 选择明天
            deliveryDay += 86400L;
        }
        return deliveryDay;
    }

    private String getDeliveryDayStartString() {
        return dateIndex == 1 || orderReservationDayList.length == 1 ? "明天" : "今天";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectAddress(AddressHolder holder) {
        updateAddressInfo(holder.getAddress());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressDelete(OnAddressDeleteEvent event) {
        // Only deleting the address currently shown starts a new default-address query; other
        // deletions leave the form as it is.
        if (originAddress != null && event.getAddress().getId() == originAddress.getId()) {
            onGetDefaultAddress();
        }
    }

    @Override
    protected void doInject(AppComponent appComponent, UiComponent uiComponent) {
        super.doInject(appComponent, uiComponent);
        // Fills this fragment's @Inject fields after the base class has handled its own.
        uiComponent.inject(this);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }
}
