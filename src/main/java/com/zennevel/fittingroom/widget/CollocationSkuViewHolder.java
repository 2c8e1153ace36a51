/*
 * View holder for a SKU card that builds a consumer on each bind; the consumer fills the
 * CollocationSkuItemView once a CollocationSku arrives.
 */
package com.zennevel.fittingroom.widget;

import android.support.v7.widget.RecyclerView;

import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.event.listener.OnCollocationSkuClickListener;

import io.reactivex.functions.Consumer;

public class CollocationSkuViewHolder extends RecyclerView.ViewHolder {
    public CollocationSkuItemView skuItemView;
    public GetCollocationSkuDetail skuRepository;
    public Consumer<? super CollocationSku> skuConsumer;
    public Consumer<Throwable> errorConsumer;

    public CollocationSkuViewHolder(CollocationSkuItemView itemView) {
        super(itemView);
        this.skuItemView = itemView;

    }

    public void bindListener(OnCollocationSkuClickListener clickListener) {
        CollocationSkuItemView itemView = (CollocationSkuItemView) this.itemView;
        itemView.clearImageBackground();
        // The card is filled only when something passes a SKU to skuConsumer; bindListener itself
        // changes nothing but the background.
        skuConsumer = sku -> {
            itemView.setOnClickListener(v -> {
                // The click reports the view's tag, so the caller must tag the item view with an
                // Integer id before any click.
                clickListener.onCollocationSkuClicked((Integer) v.getTag());
            });
            itemView.setPlaceholderColor(sku.backgroundColor);
            // The original price goes first because setSkuPrice decides the strike-through's
            // visibility by comparing against it.
            itemView.setOriginalPrice(sku.sku.price);
            itemView.setSkuPrice(sku.sku.discountPrice);
            itemView.setSkuTitle(sku.name);
            itemView.setBrand(sku.brand);
            itemView.setSkuImage(sku.picUrl);
        };
    }

}
