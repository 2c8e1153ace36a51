/*
 * Inflates list_related_sku for each holder and fills it from a CollocationSku on every bind. A
 * tap goes to the listener that the base class holds.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import javax.inject.Inject;

/**
 * One on-sale item of the collocation: picture, shop, name and prices; the original price is
 * struck through and hidden when it equals the discounted one. A tap reports the item's id.
 */
public class RelatedSkuViewBinder extends CollocationBaseViewBinder {
    /**
     * Used to inflate the row and to resolve the price format string.
     */
    @Inject
    Context context;

    @Inject
    public RelatedSkuViewBinder() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflating with the parent but not attaching gives the view the parent's layout params;
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.list_related_sku, parent, false);
        return new EmptyViewHolder(view);
    }

    /**
     * args[0] is the CollocationSku of the row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        // args[0] must be a CollocationSku, and its sku must be non-null because both prices are
        // read from it. A null shop shows an empty shop name.
        CollocationSku sku = (CollocationSku) args[0];
        View view = holder.itemView;
        ((SimpleDraweeView) view.findViewById(R.id.image_sku)).setImageURI(sku.picUrl);
        ((TextView) view.findViewById(R.id.text_shop_name)).setText(sku.shop == null ? "" : sku.shop.getName());
        ((TextView) view.findViewById(R.id.text_spu_name)).setText(sku.name);
        ((TextView) view.findViewById(R.id.text_spu_price)).setText(context.getResources().getString(R.string.format_price, String.valueOf(sku.sku.discountPrice)));
        TextView oriPriceText = (TextView) view.findViewById(R.id.text_ori_price);
        // Set on every bind, so a reused row always shows the original price struck through.
        oriPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oriPriceText.setText(context.getResources().getString(R.string.format_price, String.valueOf(sku.sku.price)));
        // INVISIBLE keeps the view's space, so the row does not shift. For example, a discount
        // price of 99 with a price of 99 hides the original price; 79 against 99 shows it.
        oriPriceText.setVisibility(sku.sku.discountPrice == sku.sku.price ? View.INVISIBLE : View.VISIBLE);
        // The click listener is replaced on every bind, so a reused view reports the id of the
        // item it currently shows. The listener field is read at tap time.
        view.setOnClickListener(v -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onSkuClick(sku.id);
            }
        });
    }
}
