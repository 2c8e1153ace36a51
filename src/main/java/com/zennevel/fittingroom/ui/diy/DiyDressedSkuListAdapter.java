/*
 * Adapter that shows one image per SkuStyleBean, loaded with Glide from its style picture, and
 * passes the tapped item's sku id to an optional listener. context must be injected before rows
 * are created, because it is used both for inflation and for Glide.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.domain.model.fitout.SkuStyleBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The column of items the DIY outfit wears. The list is kept by reference, so the presenter's
 * own list shows here; a tap reports the item's sku id.
 */
public class DiyDressedSkuListAdapter extends BaseRecyclerAdapter {
    @Inject
    Context context;
    private List<SkuStyleBean> datas = new ArrayList<>();
    private OnSkuClickListener onSkuClickListener;

    @Inject
    DiyDressedSkuListAdapter() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_diy_dressed_sku, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SkuStyleBean skuStyleBean = datas.get(position);
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img_bg_cloth);
        // Glide.with(context) ties the load to the injected context rather than to the row's view.
        Glide.with(context).load(skuStyleBean.getSku_style_pic()).into(imageView);
        // The listener is attached to the image, not the whole row, so only taps on the image
        // report the sku id.
        imageView.setOnClickListener(v -> {
            if (onSkuClickListener != null) {
                onSkuClickListener.onSkuClick(skuStyleBean.getSku_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so setDatas(null) shows no rows instead of failing on the
        // count.
        return datas == null ? 0 : datas.size();
    }

    public void setDatas(List<SkuStyleBean> datas) {
        // No copy is made, so when the owner changes the list it must call setDatas or notify the
        // adapter again for the rows to update.
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void setOnSkuClickListener(OnSkuClickListener onSkuClickListener) {
        this.onSkuClickListener = onSkuClickListener;
    }

    public interface OnSkuClickListener {
        void onSkuClick(int skuId);
    }
}
