/*
 * Pairs the order detail presenter with its view. The view registers through setView, then
 * updateOrder triggers loading, and the presenter answers through the View callbacks such as
 * showOrder, showAddress, showSelectChange and the cancel results. Item selection toggles go back
 * through setSelect, and the presenter keeps the full, selected and unbought order sets.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import com.zennevel.fittingroom.domain.model.order.Address;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderSet;

public interface OrderDetailContract {
    interface Presenter {

        void setView(OrderDetailContract.View view);

        void destroy();


        OrderSet getOrder();

        OrderSet getSelectedOrder();

        OrderSet getUnbuyOrder();

        /**
         * 更新订单
         */
        void updateOrder();

        void setOrderReceived();

        /**
         * Called for each item toggle with the item's order id, its cart entry and whether it is
         * now selected.
         */
        void setSelect(int orderId, CartInfo cartInfo, boolean b);
    }

    interface View {

        /**
         * 显示空视图
         */
        void showEmptyView(boolean isEmpty);

        /**
         * 隐藏空视图
         */
        void hideEmptyView();

        /**
         * 展示订单
         *
         * @param orderSet 订单
         */
        void showOrder(OrderSet orderSet);


        void showProgressDialog();

        void hideProgressDialog();

        void showAddress(Address address);

        void showOrderReceived();

        void showSelectChange(int selectCount);

        void showCancelOrderSuccess(int msg);

        void showCancelOrderFailure(String msg);
    }
}
