/*
 * Shows the return-pickup status of one order set. It picks a title and status line based on
 * whether the courier cancelled the pickup and whether a return can be booked again. It lists one
 * row per item still awaiting return, and its confirm button opens the refund booking screen. The
 * static start methods put the order set, and optionally a first-page flag, into an intent under
 * keys that onViewCreated reads back, so the two must stay in step. orderSet is kept as a field so
 * the click handler can reuse it.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.BaseFragment;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.view.BoxStatusView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailRefundStatusFragment extends BaseFragment {

    @Override
    protected int getTitleResId() {
        return R.string.current_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_detail_status_refund;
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

    @BindView(R.id.text_second_title)
    TextView textSecondTitle;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.text_confirm)
    TextView textConfirm;
    @BindView(R.id.text_order_number)
    TextView textOrderNumber;
    @BindView(R.id.text_order_time)
    TextView textOrderTime;
    @BindView(R.id.text_status)
    TextView textStatus;
    @BindView(R.id.status_container)
    View statusContainer;

    /**
     * Set in onViewCreated so onConfirmClick can check canReturn and pass the same order set on to
     * the refund screen.
     */
    private OrderSet orderSet;

    /**
     * Stores no first-page flag, so onViewCreated falls back to false and the order number and
     * time block keeps its layout visibility.
     */
    public static void start(BaseActivity activity, OrderSet orderSet) {
        Intent intent = new Intent(activity, OrderDetailRefundStatusFragment.class);
        intent.putExtra("orderset", orderSet);
        activity.startFragment(intent);
    }

    /**
     * Same as the two-argument start, but also stores the first-page flag; passing true makes the
     * order number, its copy action and the create time appear.
     */
    public static void start(BaseActivity activity, OrderSet orderSet, boolean isFirsetStart) {
        Intent intent = new Intent(activity, OrderDetailRefundStatusFragment.class);
        intent.putExtra("orderset", orderSet);
        intent.putExtra("firstpage", isFirsetStart);
        activity.startFragment(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keys must match the ones used by start; a missing order set skips the whole block
        // and leaves every view with its layout defaults.
        orderSet = (OrderSet) getArguments().getSerializable("orderset");
        boolean firstPage = getArguments().getBoolean("firstpage", false);
        if (orderSet != null) {
            // A courier cancellation always shows the cancelled title and the same status text;
            // canReturn only decides whether the rebook hint is shown.
            if (orderSet.cancelByPostMan()) {
                textTitle.setText("您的快递已被取消");
                if (orderSet.canReturn()) {
                    textSecondTitle.setVisibility(View.VISIBLE);
                    textStatus.setText("待退回");
                    textSecondTitle.setText("现在可重新预约");
                } else {
                    textStatus.setText("待退回");
                    textSecondTitle.setVisibility(View.GONE);
                }
            } else {
                textStatus.setText("待取件");
                textTitle.setText("快递预约成功");
                textSecondTitle.setVisibility(View.VISIBLE);
                // Builds the pickup notice from the courier name and the refund info; a null from
                // either getter is joined in as the text "null".
                textSecondTitle.setText(orderSet.getReturn_logistics_name() + "将在" + orderSet.getRefundInfo() + "上门取件，请您留意来电");
            }
            // Rows are appended to container without clearing it, so this relies on a freshly
            // inflated view.
            List<CartInfo> cartInfoList = getRefundOrderSkuList(orderSet);
            for (int i = 0; i < cartInfoList.size(); i++) {
                // The index passed is the position in the filtered list, not in the box item list.
                BoxStatusView cartItemView = new BoxStatusView(mBaseActivity);
                cartItemView.setShowStockStatus(false)
                        .setDeleteMode(false)
                        .setShowPriceStatus(false)
                        .setShowDivider(true)
                        .setCartInfo(i, cartInfoList.get(i));
                container.addView(cartItemView);
            }

            // Both the button text and its enabled state follow canReturn, and a disabled TextView
            // does not deliver clicks to onConfirmClick.
            if (orderSet.canReturn()) {
                textConfirm.setText("重新预约");
                textConfirm.setEnabled(true);
            } else {
                textConfirm.setText("次日可重新预约");
                textConfirm.setEnabled(false);
            }

            if (firstPage) {
                statusContainer.setVisibility(View.VISIBLE);
                textOrderNumber.setText("订单编号：" + orderSet.getBox_no());
                // The listener reads orderSet when clicked and copies its box number through
                // AppUtils.
                textOrderNumber.setOnClickListener(v -> AppUtils.copyOrderNumber(mBaseActivity, orderSet.getBox_no()));
                textOrderTime.setText("下单时间：" + orderSet.getCreate_time());
            }
        }
    }

    @OnClick(R.id.text_confirm)
    public void onConfirmClick() {
        // Repeats the canReturn check, so the refund screen opens only for a returnable order set
        // even if the button state and the data differ.
        if (orderSet.canReturn()) {
            OrderRefundFragment.start(mBaseActivity, orderSet);
        }
    }

    /**
     * Keeps only box items whose status is 0, in their original order. For statuses 0, 2, 0 it
     * returns the first and third items, which are shown as rows 0 and 1. An empty box list gives
     * an empty list and no rows.
     */
    private List<CartInfo> getRefundOrderSkuList(OrderSet orderSet) {
        List<CartInfo> refundCartList = new ArrayList<>();
        for (CartInfo cartInfo : orderSet.getBox_items()) {
            if (cartInfo.getStatus() == 0) {
                refundCartList.add(cartInfo);
            }
        }
        return refundCartList;
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the host activity first so back leaves the whole screen, then still lets the
        // base class decide the returned value.
        mBaseActivity.finish();
        return super.onBackPressed();
    }
}
