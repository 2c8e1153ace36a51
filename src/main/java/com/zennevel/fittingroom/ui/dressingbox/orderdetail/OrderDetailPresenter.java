/*
 * Drives an order detail view: it loads the order, keeps a count of the items the user has
 * selected, and builds filtered copies of the order for later steps. updateOrder fetches the
 * order, carries earlier selections onto the reloaded items, then pushes the count, the order and
 * the looked-up address to the view. setView must run before any load. setSelect, isAllSelect,
 * setOrderReceived and the copy builders all need an order to have been loaded. destroy cancels
 * all four queries.
 */
package com.zennevel.fittingroom.ui.dressingbox.orderdetail;

import android.text.TextUtils;

import com.zennevel.fittingroom.domain.order.EmptyResultQuery;
import com.zennevel.fittingroom.domain.order.GetAddressUseCase;
import com.zennevel.fittingroom.domain.order.GetOrderUseCase;
import com.zennevel.fittingroom.domain.order.OrderSetQuery;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderSet;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderDetailPresenter implements OrderDetailContract.Presenter {

    /**
     * Set by setView; every callback writes to it, so it must be set before updateOrder.
     */
    private OrderDetailContract.View view;
    @Inject
    OrderSetQuery getOrder;
    @Inject
    EmptyResultQuery cancelOrder;
    @Inject
    GetOrderUseCase postOrderReceive;
    @Inject
    GetAddressUseCase getAddress;

    private OrderSet order;
    /**
     * Number of selected box items, recomputed on reload and adjusted by setSelect.
     */
    private int selectCount = 0;

    @Inject
    OrderDetailPresenter() {
    }

    @Override
    public void setView(OrderDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void updateOrder() {
        view.showProgressDialog();
        getOrder.execute(orderSet -> {
            // An empty create time or a negative status counts as no order, and the stored order
            // and selection count stay unchanged.
            if(TextUtils.isEmpty(orderSet.getCreate_time()) || orderSet.getStatus() < 0){
                view.showEmptyView(true);
            }else {
                // On a reload the previous selections are reapplied; on a first load the count
                // starts at zero.
                if (order != null) {
                    view.hideEmptyView();
                    int count = 0;
                    // carry the previous selection over to the reloaded order
                    for (CartInfo oldCartItem : order.getBox_items()) {
                        if (oldCartItem.isSelected()) {
                            for (CartInfo newCartItem : orderSet.getBox_items()) {
                                // Each selected old item marks at most one still-unselected new
                                // item with the same sku id. With two selected old items of sku 7
                                // and three new ones, exactly two new items are marked and count
                                // becomes 2. Old selections with no match are dropped.
                                if (newCartItem.getSku_id() == oldCartItem.getSku_id() && !newCartItem.isSelected()) {
                                    newCartItem.setSelected(true);
                                    count++;
                                    break;
                                }
                            }
                        }
                    }
                    selectCount = count;
                    order = orderSet;
                } else {
                    order = orderSet;
                    selectCount = 0;
                }
                view.showSelectChange(selectCount);
                view.showOrder(order);
                // The address is fetched by the order's address id in a second query, and its
                // result goes straight to the view.
                getAddress.setAddressId(orderSet.getAddress_id()).execute(address -> view.showAddress(address));
            }
            // The dialog is hidden on both the empty and the loaded path, and again in the error
            // callback.
            view.hideProgressDialog();
        },throwable -> {
            throwable.printStackTrace();
            view.hideProgressDialog();
        });

    }

    @Override
    public void setSelect(int position, CartInfo cartInfo, boolean isSelect) {
        // The change is ignored unless position is in range and still holds the same sku. For
        // example, position 5 in a three-item box changes nothing.
        if (order.getBox_items().size() > position && order.getBox_items().get(position).getSku_id() == cartInfo.getSku_id()) {
            order.getBox_items().get(position).setSelected(isSelect);
            if (isSelect) {
                selectCount++;
            } else {
                selectCount--;
            }
            view.showSelectChange(selectCount);
        }
    }

    public int getSelectCount() {
        return selectCount;
    }

    public boolean isAllSelect(){
        // True only when the count equals the item total, e.g. 3 of 3; an empty box with a count
        // of 0 also gives true.
        return selectCount == order.getBox_items().size();
    }

    @Override
    public OrderSet getOrder() {
        return order;
    }

    @Override
    public void setOrderReceived() {
        // On success the view is told first, then the order is reloaded so its status and
        // selection refresh; failures are only printed.
        postOrderReceive.setOrderId(order.getId()).execute(response ->{
            view.showOrderReceived();
            updateOrder();
        },throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    public OrderSet getUnbuyOrder() {
        // The copy's items are replaced, but each listed CartInfo is the same object as in the
        // stored order.
        OrderSet orderSet = order.clone();
        List<CartInfo> list = order.getBox_items();
        List<CartInfo> selectList = new ArrayList<>();
        for (CartInfo cartInfo : list){
            // status 0: item not bought
            if (cartInfo.getStatus() == 0){
                selectList.add(cartInfo);
            }
        }
        orderSet.setBox_items(selectList);
        return orderSet;
    }

    @Override
    public OrderSet getSelectedOrder() {
        // Same as getUnbuyOrder but filtered by the selected flag, so the result reflects both
        // setSelect and selections carried over on reload.
        OrderSet orderSet = order.clone();
        List<CartInfo> list = order.getBox_items();
        List<CartInfo> selectList = new ArrayList<>();
        for (CartInfo cartInfo : list){
            if (cartInfo.isSelected()){
                selectList.add(cartInfo);
            }
        }
        orderSet.setBox_items(selectList);
        return orderSet;
    }

    @Override
    public void destroy() {
        // Cancels each of the four queries; call it when the view goes away.
        getOrder.cancel();
        cancelOrder.cancel();
        postOrderReceive.cancel();
        getAddress.cancel();
    }

}
