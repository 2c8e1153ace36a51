/*
 * Shows the details of one past dressing-box order. The fragment reads an OrderSet from its
 * arguments under "order" and fills the number, time, status label and colour. It fetches the
 * delivery address through an injected use case and builds one row view for each box item.
 * Injection goes through the second application component. If no order is present, the layout
 * stays as inflated.
 */
package com.zennevel.fittingroom.ui.dressingbox;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.order.GetAddressUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.UserStatusInteractor;
import com.zennevel.fittingroom.domain.usecase3.CollocationSkuBundleQuery;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.view.BoxStatusView;
import com.zennevel.fittingroom.view.AddressDisplayView;

import java.util.Collections;

import javax.inject.Inject;

public class OrderHistoryDetailFragment extends AppBaseFragment {

    @BindView(R.id.container)
    LinearLayout layoutSkuList;
    @BindView(R.id.text_order_number)
    TextView textOrderNumber;
    @BindView(R.id.text_order_status)
    TextView textOrderStatus;
    @BindView(R.id.text_order_time)
    TextView textOrderTime;
    @BindView(R.id.address_view)
    AddressDisplayView addressDisplayView;
    @BindColor(R.color.color_61cc99)
    int successColor;
    @BindColor(R.color.color_fc9f43)
    int failureColor;
    @Inject
    CollocationSkuBundleQuery getDressingBoxSkus;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    GetAddressUseCase getAddress;
    @Inject
    UserStatusInteractor getUserStatus;
    /**
     * Set once in onViewCreated from the arguments and read by onGetSkuList and the copy click
     * handler.
     */
    private OrderSet order;

    @Override
    protected int getTitleResId() {
        return R.string.order_detail;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_history_detail_v2;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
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
     * This fragment's use cases come from component2, after the base class has done its own
     * injection.
     */
    @Override
    protected void doInject(AppComponent component, AppComponent2 component2) {
        super.doInject(component, component2);
        component2.inject(this);
    }

    /**
     * Stores the order under "order", the same key onViewCreated reads back.
     */
    public static void start(BaseActivity activity, OrderSet order) {
        Intent intent = new Intent(activity, OrderHistoryDetailFragment.class);
        intent.putExtra("order", order);
        activity.startFragment(intent);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments without an "order" entry, or no arguments at all, give null here.
        order = getArguments() != null ? (OrderSet) getArguments().getSerializable("order") : null;
        if (order != null) {
            onGetSkuList();
            addressDisplayView.setClickable(false);
            // The address arrives asynchronously and is only displayed, so the view is made
            // non-clickable first. Errors are printed and the view stays empty.
            getAddress.setAddressId(order.getAddress_id()).execute(address -> addressDisplayView.setAddress(address), Throwable::printStackTrace);
            textOrderNumber.setText("订单编号: " + order.getBox_no());
            // Tapping the order number copies the box number through AppUtils.
            textOrderNumber.setOnClickListener(view1 -> AppUtils.copyOrderNumber(mBaseActivity, order.getBox_no()));
            textOrderTime.setText("时间: " + order.getCreate_time());
            // Codes 70 and 80 share one label, and so do 90 and 100. Codes 60, 70, 80 and -1 use
            // failureColor, while 90 and 100 use successColor. Any other code leaves the status
            // text and colour as in the layout.
            switch (order.getStatus()) {
                case 70:
                    textOrderStatus.setText("审核中");
                    textOrderStatus.setTextColor(failureColor);
                    break;
                case 80:
                    textOrderStatus.setText("审核中");
                    textOrderStatus.setTextColor(failureColor);
                    break;
                case 60:
                    textOrderStatus.setText("退回中");
                    textOrderStatus.setTextColor(failureColor);
                    break;
                case -1:
                    textOrderStatus.setText("取消");
                    textOrderStatus.setTextColor(failureColor);
                    break;
                case 90:
                    textOrderStatus.setText("已完成");
                    textOrderStatus.setTextColor(successColor);
                    break;
                case 100:
                    textOrderStatus.setText("已完成");
                    textOrderStatus.setTextColor(successColor);
                    break;
            }
        }
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
    }

    /**
     * Builds one BoxStatusView for each box item, in reverse order, inside layoutSkuList.
     */
    private void onGetSkuList() {
        if (order == null || order.getBox_items() == null) {
            return;
        }
        // Clearing the container first keeps a repeated call from adding duplicate rows.
        layoutSkuList.removeAllViews();
        // Reverses the order's own list in place, so every call flips the stored order again. A
        // list of A, B, C is shown as C, B, A on the first call.
        Collections.reverse(order.getBox_items());
        for (CartInfo cartInfo : order.getBox_items()) {
            BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
            // Each row shows only the buy status and a divider, with no stock, price, delete or
            // select controls. Every row is given 0 as its first argument.
            boxStatusView.setShowStockStatus(false)
                    .setShowDivider(true)
                    .setDeleteMode(false)
                    .setSelectMode(false)
                    .setShowPriceStatus(false)
                    .setShowBuyStatus(true)
                    .setCartInfo(0, cartInfo);
            layoutSkuList.addView(boxStatusView);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
