/*
 * Binds a list of SpusBean items into RecyclerView rows with an image, a title, two formatted
 * prices and a like icon. Row taps and like-icon taps go to optional callbacks. The spus list is
 * the only data source, and setData swaps it without notifying the RecyclerView, so the caller
 * must trigger a refresh itself. A bind that carries a PostCollectionRefreshVO payload updates
 * only the stored like flag and the icon; any other bind redraws the whole row.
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
import com.zennevel.fittingroom.domain.model.home.GetHotSpuSetsResponse;
import com.zennevel.fittingroom.domain.model.home.PostCollectionRefreshVO;

import java.util.List;

public class HomeSetAdapter extends RecyclerView.Adapter<HomeSetAdapter.ViewHolder> {
    /**
     * Every bind and getItemCount read this list, and only the reference is kept, so later changes
     * the caller makes to the same list show up here; a null list makes getItemCount throw.
     */
    List<GetHotSpuSetsResponse.DataBean.SpusBean> spus;
    private Context mContext;
    private OnSpuClick onSpuClick;
    private OnCollectionClickListener onCollectionClickListener;

    public HomeSetAdapter(Context mContext, List<GetHotSpuSetsResponse.DataBean.SpusBean> spus) {
        this.mContext = mContext;
        this.spus = spus;
    }

    /**
     * Only the reference is replaced and no notify call happens here, so the rows on screen stay
     * as they are until the caller notifies the adapter.
     */
    public void setData(List<GetHotSpuSetsResponse.DataBean.SpusBean> spus) {
        this.spus = spus;
    }

    @NonNull
    @Override
    public HomeSetAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes in the XML are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_home_collection_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSetAdapter.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it is cast to PostCollectionRefreshVO, so any other
        // payload type throws ClassCastException; the new is_collected value is written back into
        // the list entry so a later full bind shows the same state, and a value of 1 selects
        // ico_like_press while any other value selects ico_like.
        if (payloads != null && payloads.size() > 0) {
            PostCollectionRefreshVO postCollectionRefreshVO = (PostCollectionRefreshVO) payloads.get(0);
            if (spus != null && spus.size() >= position) {
                spus.get(position).setIs_collected(postCollectionRefreshVO.getIs_collected());
                holder.iv_collected.setImageResource(postCollectionRefreshVO.getIs_collected() == 1 ? R.mipmap.ico_like_press : R.mipmap.ico_like);
            }
        } else {
            // No payloads means a plain notify, so this falls through to the full bind below.
            onBindViewHolder(holder, position);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull final HomeSetAdapter.ViewHolder holder, final int position) {
        // Holders are recycled, so every view in the row is rewritten on each bind; iv_vip is
        // always hidden in this adapter.
        holder.sdv_spu_image.setImageURI(spus.get(position).getDetail_image().getSmart_image_url());
        holder.iv_vip.setVisibility(View.GONE);
        holder.iv_collected.setImageResource(spus.get(position).getIs_collected() == 1 ? R.mipmap.ico_like_press : R.mipmap.ico_like);
        holder.tv_title.setText(spus.get(position).getTitle());
        holder.tv_display_price.setText(AppUtils.formatPriceSpan(spus.get(position).getDisplay_price()));
        holder.tv_sale_price.setText(AppUtils.formatPriceSpan(spus.get(position).getSale_price()));
        // tv_sale_price is struck through by ViewHolder and becomes INVISIBLE, keeping its space,
        // when AppUtils.isEqualPrice reports the two prices equal, so a crossed-out price appears
        // only when the prices differ.
        holder.tv_sale_price.setVisibility(AppUtils.isEqualPrice(spus.get(position).getDisplay_price(), spus.get(position).getSale_price()) ? View.INVISIBLE : View.VISIBLE);
        // The listener keeps the position from this bind but looks the item up in spus at click
        // time, so after setData a click reports whatever entry now sits at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSpuClick != null) {
                    onSpuClick.onClick(position, spus.get(position));
                }
            }
        });
        // The icon is not changed on tap; the payload path in the three-argument bind is where it
        // gets updated.
        holder.iv_collected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCollectionClickListener != null) {
                    onCollectionClickListener.onClick(position, spus.get(position));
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
        return spus.size();
    }

    public interface OnSpuClick {
        void onClick(int position, GetHotSpuSetsResponse.DataBean.SpusBean spu);
    }

    public interface OnCollectionClickListener {
        void onClick(int position, GetHotSpuSetsResponse.DataBean.SpusBean spu);
    }

    /**
     * Looks up each row view once when the holder is created, so binds do not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdv_spu_image;
        ImageView iv_collected;
        ImageView iv_vip;
        TextView tv_title;
        TextView tv_display_price;
        TextView tv_sale_price;
        TextView haodaStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            sdv_spu_image = itemView.findViewById(R.id.sdv_spu_image);
            iv_collected = itemView.findViewById(R.id.iv_collected);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_display_price = itemView.findViewById(R.id.tv_display_price);
            tv_sale_price = itemView.findViewById(R.id.tv_sale_price);
            // The strike-through is set once per holder and stays for its lifetime, so sale_price
            // is drawn crossed out on every bind.
            tv_sale_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            haodaStatus = itemView.findViewById(R.id.haoda_status);
        }
    }

}
