package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.fittingroom.domain.model.collocation.CollocationDetail;
import com.zennevel.fittingroom.model.EmptyViewHolder;

import javax.inject.Inject;

/**
 * One detail picture of the collocation, full width, at the picture's own aspect ratio.
 */
public class CollocationImageViewBinder extends CollocationBaseViewBinder {
    @Inject
    Context context;

    @Inject
    public CollocationImageViewBinder() {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        SimpleDraweeView imageView = new SimpleDraweeView(context);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EmptyViewHolder(imageView);
    }

    /**
     * args[0] is the picture with its size; a picture without a size is shown square.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        CollocationDetail.PicListWithSizeBean picture = (CollocationDetail.PicListWithSizeBean) args[0];
        SimpleDraweeView imageView = (SimpleDraweeView) holder.itemView;
        imageView.setAspectRatio(picture.width > 0 && picture.height > 0 ? (float) picture.width / picture.height : 1f);
        imageView.setImageURI(picture.url);
    }
}
