/*
 * Lists hair style images with exactly one row checked, the one whose position equals
 * selectedIndex. Each image loads with Glide through the owning fragment's context. Every bind
 * gives the checkbox a new HairStyleClickListener for that row's position and item.
 */
package com.zennevel.fittingroom.ui.diy;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

class HairStyleAdapter extends CommonAdapter<HeadImage> {
    /**
     * Unboxed on every bind, so setSelectedIndex must run before rows are bound; HairStyleConsumer
     * does this right after construction.
     */
    Integer selectedIndex;
    final HairStyleConsumer consumer;

    HairStyleAdapter(HairStyleConsumer consumer, Context context, int layoutResId, List<HeadImage> datas) {
        super(context, layoutResId, datas);
        this.consumer = consumer;
    }

    @Override
    protected void convert(ViewHolder holder, HeadImage image, int position) {
        bindHairItem(holder, image, position);
    }

    public CommonAdapter<HeadImage> setSelectedIndex(Integer index) {
        this.selectedIndex = index;
        // A full redraw moves the check to the new index.
        notifyDataSetChanged();
        return this;
    }

    protected void bindHairItem(ViewHolder holder, HeadImage item, int position) {
        holder.getAdapterPosition();
        if (position == this.selectedIndex.intValue()) {
            holder.setChecked(R.id.cbx_is_selected, true);
        } else {
            holder.setChecked(R.id.cbx_is_selected, false);
        }
        Glide.with(this.consumer.fragment.getContext())
                .load(item.getUrl())
                .fitCenter()
                .into((ImageView) holder.getView(R.id.img_bg_cloth));
        // A fresh listener per bind keeps the position and item in step with the row being bound.
        holder.setOnClickListener(R.id.cbx_is_selected, new HairStyleClickListener(this, position, item));
    }

}
