/*
 * Shows the spus of one VipResp.Bean as RecyclerView rows with an image, a title, prices and a
 * like icon. Row taps and like-icon taps go to optional listeners. Every bind redraws the full
 * row, whether or not it carries payloads. setData only swaps the bean reference, and getItemCount
 * reads bean.getSpus() on each call, so the bean and its spu list must be non-null before the
 * RecyclerView asks for a count.
 */
package com.zennevel.fittingroom.ui.main;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.home.VipResp;

import java.util.List;

public class HomeVipAdapter extends RecyclerView.Adapter<HomeVipAdapter.ViewHolder> {
    /**
     * The spu list is fetched through bean.getSpus() on every bind and count, so replacing that
     * list inside the bean changes what later binds show.
     */
    VipResp.Bean bean;
    private Context mContext;
    private OnSpuClick onSpuClick;
    private OnCollectionClickListener onCollectionClickListener;

    public HomeVipAdapter(Context mContext, VipResp.Bean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    public void setData(VipResp.Bean bean) {
        this.bean = bean;
    }

    @NonNull
    @Override
    public HomeVipAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes from item_home_vip are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_vip, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeVipAdapter.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so a partial notify rebinds the whole row and installs new
        // listeners.
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeVipAdapter.ViewHolder holder, final int position) {
        // The spu is read once and captured by both listeners, so a click reports the item bound
        // to this row at bind time even if the bean changes later.
        final VipResp.Spu spu = bean.getSpus().get(position);
        holder.sdv_spu_image.setImageURI(spu.getDetail_image().getSmart_image_url());
        holder.iv_collected.setImageResource(spu.getIs_collected() == 1 ? R.mipmap.ico_like_press : R.mipmap.ico_like);
        holder.tv_title.setText(spu.getTitle());
        holder.tv_display_price.setText(AppUtils.formatPriceSpan(spu.getDisplay_price()));
        holder.tv_sale_price.setText(AppUtils.formatPriceSpan(spu.getSale_price()));
        // Hidden with INVISIBLE, not GONE, when the prices are equal, so the row layout does not
        // shift between items.
        holder.tv_sale_price.setVisibility(AppUtils.isEqualPrice(spu.getDisplay_price(), spu.getSale_price()) ? View.INVISIBLE : View.VISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSpuClick != null) {
                    onSpuClick.onClick(position, spu);
                }
            }
        });
        holder.iv_collected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCollectionClickListener != null) {
                    onCollectionClickListener.onClick(position, spu);
                }
            }
        });
    }


    public void setOnSpuClick(OnSpuClick onSpuClick) {
        this.onSpuClick = onSpuClick;
    }

    public void setOnCollectionClickListener(OnCollectionClickListener onCollectionClickListener) {
        this.onCollectionClickListener = onCollectionClickListener;
    }

    @Override
    public int getItemCount() {
        return bean.getSpus().size();
    }

    public interface OnSpuClick {
        void onClick(int position, VipResp.Spu spu);
    }

    public interface OnCollectionClickListener {
        void onClick(int position, VipResp.Spu spu);
    }

    /**
     * Caches the row views once per inflated row; the image view is looked up under R.id.image,
     * and this layout has no vip badge view.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdv_spu_image;
        ImageView iv_collected;
        TextView tv_title;
        TextView tv_display_price;
        TextView tv_sale_price;
        TextView haodaStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            sdv_spu_image = itemView.findViewById(R.id.image);
            iv_collected = itemView.findViewById(R.id.iv_collected);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_display_price = itemView.findViewById(R.id.tv_display_price);
            tv_sale_price = itemView.findViewById(R.id.tv_sale_price);
            // Set once at creation, so sale_price stays crossed out for the holder's lifetime.
            tv_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            haodaStatus = itemView.findViewById(R.id.haoda_status);
        }
    }

}
