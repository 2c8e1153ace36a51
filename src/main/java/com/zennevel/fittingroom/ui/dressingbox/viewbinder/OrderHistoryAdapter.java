/*
 * Feeds a list of OrderSet rows into a RecyclerView by handing view creation and binding to an
 * injected OrderHistoryViewBinder, which also receives the row click listener. The list is held by
 * reference and replaced whole through setOrderList, which redraws every row. Until a list is set,
 * the adapter reports zero rows.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.ui.dressingbox.event.OnOrderClickListener;

import java.util.List;

import javax.inject.Inject;

public class OrderHistoryAdapter extends BaseRecyclerAdapter {

    @Inject
    OrderHistoryViewBinder orderHistoryViewBinder;
    private List<OrderSet> orderList;

    @Inject
    OrderHistoryAdapter() {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return orderHistoryViewBinder.onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is always below getItemCount, so orderList is non-null whenever this runs.
        orderHistoryViewBinder.onBindViewHolder(holder, orderList.get(position));

    }


    public void setOnHistoryOrderItemClickListener(OnOrderClickListener listener) {
        orderHistoryViewBinder.setOnHistoryOrderItemClickListener(listener);
    }

    public void setOrderList(List<OrderSet> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orderList == null ? 0 : orderList.size();
    }

    /**
     * onCreateViewHolder ignores viewType, so every type inflates the same row layout.
     */
    @Override
    public int getItemViewType(int position) {
        // a distinct view type for every position
        return position;
    }
}
