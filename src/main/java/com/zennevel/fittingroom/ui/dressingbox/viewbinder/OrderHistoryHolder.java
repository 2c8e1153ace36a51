/*
 * Holds the views of one order history row: the order number, time and total price labels, a
 * status image and five item slots. The constructor binds the fields through ButterKnife. It then
 * looks inside each slot for its image and its buy label and collects them into two parallel
 * lists, indexed 0 to 4 in slot order, which the binder walks by item index.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_order_number)    TextView  textOrderNumber;
    @BindView(R.id.text_order_time)    TextView  textOrderTime;
    /**
     * Each layout_sku slot is a container whose image and buy label use the same ids as in every
     * other slot. Because of that, the lookups must go through the slot view and not through
     * itemView.
     */
    @BindView(R.id.layout_sku_0)    View skuImg0;
    @BindView(R.id.layout_sku_1)    View  skuImg1;
    @BindView(R.id.layout_sku_2)    View  skuImg2;
    @BindView(R.id.layout_sku_3)    View  skuImg3;
    @BindView(R.id.layout_sku_4)    View  skuImg4;
    @BindView(R.id.text_total_pirce)     TextView textTotalPirce;
    @BindView(R.id.image_status)     ImageView imageStatus;

    /**
     * skuList.get(i) and buyList.get(i) always belong to the same slot i.
     */
    List<SimpleDraweeView> skuList = new ArrayList<>();
    List<TextView> buyList = new ArrayList<>();

    public OrderHistoryHolder(View itemView) {
        super(itemView);
        // The fields must be bound first, because the lookups below dereference skuImg0 to
        // skuImg4.
        ButterKnife.bind(this, itemView);
        SimpleDraweeView skuImg0 = (SimpleDraweeView) this.skuImg0.findViewById(R.id.image_sku);
        SimpleDraweeView skuImg1 = (SimpleDraweeView) this.skuImg1.findViewById(R.id.image_sku);
        SimpleDraweeView skuImg2 = (SimpleDraweeView) this.skuImg2.findViewById(R.id.image_sku);
        SimpleDraweeView skuImg3 = (SimpleDraweeView) this.skuImg3.findViewById(R.id.image_sku);
        SimpleDraweeView skuImg4 = (SimpleDraweeView) this.skuImg4.findViewById(R.id.image_sku);

        TextView buyText0=(TextView)this.skuImg0.findViewById(R.id.image_buy);
        TextView buyText1=(TextView)this.skuImg1.findViewById(R.id.image_buy);
        TextView buyText2=(TextView)this.skuImg2.findViewById(R.id.image_buy);
        TextView buyText3=(TextView)this.skuImg3.findViewById(R.id.image_buy);
        TextView buyText4=(TextView)this.skuImg4.findViewById(R.id.image_buy);

        skuList.add(skuImg0);
        skuList.add(skuImg1);
        skuList.add(skuImg2);
        skuList.add(skuImg3);
        skuList.add(skuImg4);
        buyList.add(buyText0);
        buyList.add(buyText1);
        buyList.add(buyText2);
        buyList.add(buyText3);
        buyList.add(buyText4);
    }
}
