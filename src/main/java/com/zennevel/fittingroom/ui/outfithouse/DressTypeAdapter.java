/*
 * Shows a dialog list of clothing styles, each row with the style's first image and its name.
 * setDatas supplies the list and returns the adapter for chaining. A tap passes the style's value,
 * not its row position, to the inherited onClickListener.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.fitout.OutfitClothStyle;
import com.zennevel.fittingroom.widget.OutFitPopDiaRVItem;

import java.util.List;

public class DressTypeAdapter extends BasePopDialogAdapter {
    /**
     * Must be set through setDatas before the adapter is attached, because getItemCount reads its
     * size.
     */
    List<OutfitClothStyle> list;

    DressTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item kind, so viewType is ignored.
        return new BaseViewHolder(new OutFitPopDiaRVItem(context, 1));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Each style needs at least one URL, since get(0) throws on an empty list; only the first
        // URL is shown.
        Glide.with(context).load(list.get(position).getUrl().get(0)).centerCrop().into((ImageView) holder.itemView.findViewById(R.id.img_bg_cloth));
        ((TextView) holder.itemView.findViewById(R.id.tv_name)).setText(list.get(position).getName());
        ((RelativeLayout) holder.itemView.findViewById(R.id.rl_parent)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at tap time, so the value comes from whatever list is set then.
                onClickListener.onClick(list.get(position).getValue());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public DressTypeAdapter setDatas(List<OutfitClothStyle> list) {
        this.list = list;
        return this;
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
