/*
 * Binds discounted product rows into a custom holder that looks up its views once, then fills in
 * cover, title, brand, prices and coupon. createBaseViewHolder is overridden so every holder is an
 * ItemViewHolder, which is what lets convert cast it. The original price is shown struck through
 * only when it is above the display price. The coupon label and value are shown only for a
 * non-zero coupon type.
 */
package com.zennevel.fittingroom.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.GetDiscountsItemResponse;

import java.util.List;

public class DiscountsAdapter extends BaseQuickAdapter<GetDiscountsItemResponse.ItemsBean, BaseViewHolder> {

    private Context context;

    public DiscountsAdapter(Context context, @Nullable List<GetDiscountsItemResponse.ItemsBean> data) {
        super(R.layout.list_item_discounts, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetDiscountsItemResponse.ItemsBean item) {
        bindItem((ItemViewHolder) helper, item);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        // The adapter's declared holder type is plain BaseViewHolder, so this override is what
        // makes the cast in convert succeed.
        return createItemHolder(view);
    }

    protected ItemViewHolder createItemHolder(View view) {
        return new ItemViewHolder(view);
    }

    protected void bindItem(ItemViewHolder holder, GetDiscountsItemResponse.ItemsBean item) {
        ImageLoader.load(context, holder.coverImage, item.getImage_url());
        holder.title.setText(item.getTitle());
        holder.brand.setText("品牌 | " + item.getBrand_name());
        holder.displayPrice.setText(String.valueOf(item.getDisplay_price()));
        // This text is replaced by the formatted price span set at the end of bindItem.
        holder.originPrice.setText("¥" + item.getSale_price());
        // getCoupon_info must not be null here; a coupon type of 0 hides both the coupon label and
        // its value.
        if (item.getCoupon_info().getCoupon_type() == 0) {
            holder.setVisible(R.id.tv_text_q, false);
            holder.setVisible(R.id.tv_q_price, false);
        } else {
            holder.qPrice.setText(item.getCoupon_info().getCoupon_value() + "元");
            holder.setVisible(R.id.tv_text_q, true);
            holder.setVisible(R.id.tv_q_price, true);
        }
        // For example, a display price of 79 against a sale price of 99 shows the struck price,
        // while 99 against 99 hides it.
        holder.originPrice.setVisibility(item.getDisplay_price() >= item.getSale_price() ? View.GONE : View.VISIBLE);
        holder.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 划掉线
        holder.originPrice.setText(AppUtils.formatPriceSpan(item.getSale_price()));
    }

    class ItemViewHolder extends BaseViewHolder {
        ImageView coverImage;
        TextView title;
        TextView brand;
        TextView displayPrice;
        TextView originPrice;
        TextView textQ;
        TextView qPrice;
        ImageView buyIcon;

        ItemViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.iv_cover_image);
            title = itemView.findViewById(R.id.tv_title);
            brand = itemView.findViewById(R.id.tv_brand);
            displayPrice = itemView.findViewById(R.id.tv_display_price);
            originPrice = itemView.findViewById(R.id.tv_origin_price);
            textQ = itemView.findViewById(R.id.tv_text_q);
            qPrice = itemView.findViewById(R.id.tv_q_price);
            buyIcon = itemView.findViewById(R.id.iv_buy);
        }
    }
}
