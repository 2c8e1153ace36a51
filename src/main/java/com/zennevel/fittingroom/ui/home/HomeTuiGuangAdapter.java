/*
 * Lists home-page item beans as image rows. Each row loads its bean's cover image URL into a
 * drawee view. A tap on a row is forwarded, with its position and bean, to an optional listener.
 */
package com.zennevel.fittingroom.ui.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.home.GetHomePageItemsResponse;

import java.util.List;

public class HomeTuiGuangAdapter extends RecyclerView.Adapter<HomeTuiGuangAdapter.ViewHolder>{

    /**
     * Must not be null, since getItemCount calls size() on it.
     */
    List<GetHomePageItemsResponse._2Bean> beans;
    private Context mContext;

    class ViewHolder extends RecyclerView.ViewHolder{

        SimpleDraweeView sdv_tui_guang_image;
        public ViewHolder(View itemView) {
            super(itemView);
            sdv_tui_guang_image = itemView.findViewById(R.id.sdv_tui_guang_image);
        }
    }

    public HomeTuiGuangAdapter(Context mContext,List<GetHomePageItemsResponse._2Bean> beans){
        this.mContext = mContext;
        this.beans = beans;
    }

    /**
     * Replaces the list reference only; redrawing is left to the caller.
     */
    public void setData(List<GetHomePageItemsResponse._2Bean> beans){
        this.beans = beans;
    }


    @NonNull
    @Override
    public HomeTuiGuangAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_view_home_tuiguang,null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTuiGuangAdapter.ViewHolder holder, int position) {
        holder.sdv_tui_guang_image.setImageURI(beans.get(position).getCover_image_url());
        // The click handler keeps the position from bind time. It reads the bean at that index
        // from whichever list is held when the tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until a listener has been set.
                if(null !=onItemClickListener) {
                    onItemClickListener.onClick(position,beans.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onClick(int position,GetHomePageItemsResponse._2Bean _2Bean);
    }
}
