/*
 * Shows a pop-up dialog list of images in which one row is checked, for lists of OutfitSKUBean,
 * OutfitShoesBean or HeadImage items. setDatas and setSelectPosition return the adapter, so they
 * can be chained before it is attached. The type of the first element picks both the row view and
 * the getter that supplies the image URL, so the list must hold a single type. Tapping a row's
 * checkbox moves the selection and reports that position through the inherited onClickListener.
 */
package com.zennevel.fittingroom.ui.outfithouse;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.bodymeasure.HeadImage;
import com.zennevel.fittingroom.domain.model.fitout.OutfitSKUBean;
import com.zennevel.fittingroom.domain.model.fitout.OutfitShoesBean;
import com.zennevel.fittingroom.widget.OutFitPopDiaRVItem;

import java.util.List;

public class DialogAdapter extends BasePopDialogAdapter {

    /**
     * Raw list stored by setDatas; it must be set before the adapter is attached, because
     * getItemCount reads its size.
     */
    List<Object> objects;
    /**
     * Starts at 0, so the first row shows as checked until setSelectPosition is called.
     */
    private int selectPosition;

    DialogAdapter(Context context) {
        super(context);
    }

    public DialogAdapter setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        return this;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView creates holders only while getItemCount is above zero, so get(0) always
        // runs on a non-empty list. SKU and shoe lists use the one-argument item view and
        // HeadImage lists use the two-argument one.
        if(objects.get(0) instanceof OutfitSKUBean || objects.get(0) instanceof OutfitShoesBean){
            return new BaseViewHolder(new OutFitPopDiaRVItem(context));
        }else{
            return new BaseViewHolder(new OutFitPopDiaRVItem(context,2));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            if(holder instanceof BaseViewHolder){
                // An element of any other type gets no image, but its checkbox state is still set.
                if(objects.get(0) instanceof OutfitSKUBean){
                    Glide.with(context).load(((OutfitSKUBean)objects.get(holder.getAdapterPosition())).getSku_style_pic()).fitCenter().into((ImageView)holder.itemView.findViewById(R.id.img_bg_cloth));
                }else if(objects.get(0) instanceof OutfitShoesBean){
                    Glide.with(context).load(((OutfitShoesBean)objects.get(holder.getAdapterPosition())).getUrl()).fitCenter().into((ImageView)holder.itemView.findViewById(R.id.img_bg_cloth));
                }else if(objects.get(0) instanceof HeadImage){
                    Glide.with(context).load(((HeadImage)objects.get(holder.getAdapterPosition())).getUrl()).fitCenter().into((ImageView)holder.itemView.findViewById(R.id.img_bg_cloth));
                }
                // Each bind sets the checkbox explicitly, because a recycled item view keeps the
                // state of the row it last showed.
                if(position==selectPosition){
                    ((CheckBox)holder.itemView.findViewById(R.id.cbx_is_selected)).setChecked(true);
                }else{
                    ((CheckBox)holder.itemView.findViewById(R.id.cbx_is_selected)).setChecked(false);
                }

                ((CheckBox)holder.itemView.findViewById(R.id.cbx_is_selected)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: with row 0 selected, tapping row 3 sets selectPosition to 3.
                        // The full rebind then unchecks row 0 and checks row 3, and only after
                        // that is 3 passed on.
                        selectPosition = position;
                        notifyDataSetChanged();
                        onClickListener.onClick(position);
                    }
                });

            }
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    public DialogAdapter setDatas(List objects){
        this.objects = objects;
        return this;
    }
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
