/*
 * Creates and fills order history rows for OrderHistoryAdapter. onCreateViewHolder inflates
 * item_history_order into an OrderHistoryHolder. onBindViewHolder takes the OrderSet as the first
 * vararg, writes its number, date and paid price, shows one image slot per box item, maps the
 * order status to an icon and wires up clicks. A single click listener is shared by all rows.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.model.order.CartInfo;
import com.zennevel.fittingroom.domain.model.order.OrderSet;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.ui.dressingbox.event.OnOrderClickListener;

import javax.inject.Inject;

public class OrderHistoryViewBinder extends BaseInteractorAdapter {


    /**
     * Used for inflating the row, converting dp to pixels and the order number click.
     */
    Context context;
    private OnOrderClickListener onHistoryOrderItemClickListener;

    @Inject
    public OrderHistoryViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final Object... items) {
        final OrderHistoryHolder orderHistoryHolder = (OrderHistoryHolder) holder;
        final OrderSet order = (OrderSet) items[0];

        orderHistoryHolder.textOrderNumber.setText("订单编号："+order.getBox_no());
        // Tapping the number passes this row's box number to AppUtils.copyOrderNumber, because the
        // lambda captures the order bound here.
        orderHistoryHolder.textOrderNumber.setOnClickListener(view -> AppUtils.copyOrderNumber(context,order.getBox_no()));
        // Keeps the first ten characters of create_time; a shorter string makes substring throw.
        orderHistoryHolder.textOrderTime.setText(order.getCreate_time().substring(0,10));
        orderHistoryHolder.textTotalPirce.setText("实际付款： "+ AppUtils.formatPriceSpan(order.getPromotion_price()));
        for(int i=0;i<order.getBox_items().size();i++){
            ImageLoader.loadFrescoSized(orderHistoryHolder.skuList.get(i),((CartInfo) order.getBox_items().get(i)).getSku().getSpu_detail_image().getImage_url(), AppUtils.dpToPx(context,60.0F));
            orderHistoryHolder.buyList.get(i).setVisibility(((CartInfo) order.getBox_items().get(i)).getStatus()==1?View.VISIBLE:View.GONE);
        }
        // All five slots are set on each bind because holders are reused. For example, with three
        // items, slots 0 to 2 become visible and load their images, while slots 3 and 4 and their
        // buy labels are hidden.
        for (int i = 0; i < 5; i++) {
            if(i<order.getBox_items().size()){
                orderHistoryHolder.skuList.get(i).setVisibility(View.VISIBLE);
                ImageLoader.loadFrescoSized(orderHistoryHolder.skuList.get(i),((CartInfo) order.getBox_items().get(i)).getSku().getSpu_detail_image().getImage_url(), AppUtils.dpToPx(context,60.0F));
                Logger.logJson(((CartInfo) order.getBox_items().get(i)).getStatus());
                // The buy label shows only when the item status is exactly 1.
                orderHistoryHolder.buyList.get(i).setVisibility(((CartInfo) order.getBox_items().get(i)).getStatus()==1?View.VISIBLE:View.GONE);
            }else{
                orderHistoryHolder.skuList.get(i).setVisibility(View.GONE);
                orderHistoryHolder.buyList.get(i).setVisibility(View.GONE);
            }
        }

        // A tap throws a NullPointerException if setOnHistoryOrderItemClickListener was never
        // called.
        orderHistoryHolder.itemView.setOnClickListener(view -> {

                onHistoryOrderItemClickListener.onClick(order);

        });
        // Statuses -2 and -1 share icon 0, 60 uses icon 1, 70 and 80 share icon 2, and 90 and 100
        // share icon 3. Any other status leaves the image as the reused holder last had it.
        switch (order.getStatus()){

            case -2:
                orderHistoryHolder.imageStatus.setImageResource(statusIcon[0]);
                break;
            case -1:
                orderHistoryHolder.imageStatus.setImageResource(statusIcon[0]);
                break;
            case 60:
                orderHistoryHolder.imageStatus.setImageResource(statusIcon[1]);
                break;
            case 70:
                orderHistoryHolder.imageStatus.setImageResource(statusIcon[2]);
                break;
            case 80:
                orderHistoryHolder.imageStatus.setImageResource(statusIcon[2]);
                break;
            case 90:
                orderHistoryHolder.imageStatus.setImageResource(statusIcon[3]);
                break;
            case 100:
                orderHistoryHolder.imageStatus.setImageResource(statusIcon[3]);
                break;

        }

    }

    /**
     * The status switch indexes this array by position, so the order of entries matters.
     */
    private int[] statusIcon={R.drawable.ic_orderstatus_cancel, R.drawable.ic_orderstatus_deliveryreturn,R.drawable.ic_orderstatus_check,R.drawable.ic_orderstatus_complete};

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_history_order, parent, false);

        return new OrderHistoryHolder(view);
    }

    public void setOnHistoryOrderItemClickListener(OnOrderClickListener onHistoryOrderItemClickListener) {
        this.onHistoryOrderItemClickListener = onHistoryOrderItemClickListener;
    }
}
