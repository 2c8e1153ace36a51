/*
 * Lists the order's box items whose status is 0, each paired with a reason picker, and posts the
 * chosen reasons for the order. start packs the OrderSet into the intent under "orderset", and
 * onViewCreated reads it back from the arguments. onViewCreated then fills container with
 * alternating item views and reason views. onConfirmClick walks container's children, collects one
 * reason entry per reason view, and sends them through the injected use case. On success it opens
 * the success screen. The orderSet field links these steps, so onConfirmClick depends on
 * onViewCreated having run first.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderrefund;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.BaseActivity;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.order.ReturnOrderUseCase;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderReturnReasons;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.HumanServiceFragment;
import com.zennevel.fittingroom.ui.dressingbox.view.BoxStatusView;
import com.zennevel.fittingroom.ui.dressingbox.view.RefundReasonView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class OrderRefundReasonFragment extends AppBaseFragment {
    @Inject
    ReturnOrderUseCase postOrderRefundReason;

    @BindView(R.id.text_second_title)
    TextView textSecondTitle;
    @BindView(R.id.container)
    LinearLayout container;
    /**
     * Set in onViewCreated and replaced by the set the server returns in onConfirmClick;
     * onConfirmClick reads its id, so it must not be reached before onViewCreated.
     */
    private OrderSet orderSet;

    @Override
    protected int getTitleResId() {
        return R.string.current_order;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_order_reason_refund;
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
     * The extra key must match the one read back from getArguments() in onViewCreated.
     */
    public static void start(BaseActivity activity, OrderSet orderSet) {
        Intent intent = new Intent(activity, OrderRefundReasonFragment.class);
        intent.putExtra("orderset", orderSet);
        activity.startFragment(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        orderSet = (OrderSet) getArguments().getSerializable("orderset");
        // The subtitle joins the return logistics name and the refund info into one fixed notice,
        // so it depends on both getters returning usable text.
        textSecondTitle.setText(orderSet.getReturn_logistics_name() + "将在" + orderSet.getRefundInfo() + "上门取件，请您留意来电");
        // Injection happens here, before any confirm click can reach postOrderRefundReason.
        AppApplication.getInstance().getUserComponent().inject(this);
        AppApplication.getInstance().getAppComponent().inject(this);
        List<CartInfo> refundSkuList = getRefundOrderSkuList(orderSet);
        // The views come out in the reverse of box_items order: items A(0), B(1), C(0) filter to
        // [A, C], reverse to [C, A], and container gets C's item view, C's reason view, A's item
        // view, A's reason view.
        Collections.reverse(refundSkuList);
        for (int i = 0; i < refundSkuList.size(); i++) {
            BoxStatusView boxStatusView = new BoxStatusView(mBaseActivity);
            // Every optional part is switched off and the callbacks are empty, so each item view
            // only displays the item; the index passed is its position in the reversed list.
            boxStatusView.setShowDivider(false).setShowPriceStatus(false).setSelectMode(false).setDeleteMode(false).setShowStockStatus(false).setBoxStatusViewInterface(new BoxStatusView.BoxStatusViewInterface() {
                @Override
                public void onDelete(int position, CartInfo cartInfo, boolean delete) {

                }

                @Override
                public void onSelect(int position, CartInfo cartInfo, boolean select) {

                }

                @Override
                public void onStockSubscribe(CartInfo cartInfo) {

                }
            }).setCartInfo(i, refundSkuList.get(i));
            RefundReasonView refundReasonView = new RefundReasonView(mBaseActivity);
            // The reason view carries the item id so onConfirmClick can tie each selection back to
            // its box item without using the item view.
            refundReasonView.setBoxItemId(refundSkuList.get(i).getId());
            container.addView(boxStatusView);
            container.addView(refundReasonView);
        }
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("feedback");
    }

    /**
     * Keeps only items with status 0, in their original order; if none qualify the list is empty,
     * no views are added, and onConfirmClick returns early.
     */
    private List<CartInfo> getRefundOrderSkuList(OrderSet orderSet) {
        List<CartInfo> refundSkuList = new ArrayList<>();
        for (CartInfo cartInfo : orderSet.getBox_items()) {
            if (cartInfo.getStatus() == 0) {
                refundSkuList.add(cartInfo);
            }
        }
        return refundSkuList;
    }

    @OnClick(R.id.text_confirm)
    void onConfirmClick() {
        // The click is tracked before the empty-container check, so it is recorded even when
        // nothing is sent.
        AnalyticsUtil.trackLegacy("hd_return_feedback", "");
        List<OrderReturnReasons.ReturnReasons> returnReasonsList = new ArrayList<>();
        if (container == null || container.getChildCount() <= 0) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            // Item views are skipped, so the request holds exactly one entry per reason view, in
            // container order.
            if (!(container.getChildAt(i) instanceof RefundReasonView)) {
                continue;
            }
            RefundReasonView refundReasonView = (RefundReasonView) container.getChildAt(i);
            returnReasonsList.add(new OrderReturnReasons.ReturnReasons(refundReasonView.getBoxItemId(), refundReasonView.getSelectList()));
        }
        // The lambda parameter shadows the field, which is why the assignment uses this.; on
        // failure only a fixed toast appears and the screen stays open for another attempt.
        postOrderRefundReason.setOrderId(orderSet.getId()).setReturnReasons(new OrderReturnReasons(returnReasonsList)).execute(orderSet -> {
            this.orderSet = orderSet;
            OrderRefundReasonSuccessFragment.start(mBaseActivity);
        }, e -> ToastUtils.showShort("发生了异常错误，请重试"));
    }

    @Override
    public boolean onBackPressed() {
        // Finishes the hosting activity outright and returns false rather than deferring to the
        // base class.
        mBaseActivity.finish();
        return false;
    }
}
