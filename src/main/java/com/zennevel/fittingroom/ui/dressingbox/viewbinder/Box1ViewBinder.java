/*
 * Binds a NewSpu into a layout_box_2 row that shows up to four of its images after the first one
 * in four fixed slots. A tap on the row passes the spu id to the OnSkuClickListener when one is
 * set.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;

import java.util.List;

import javax.inject.Inject;

public class Box1ViewBinder  extends BaseInteractorAdapter {
    Context context;
    private OnSkuClickListener onSkuClickListener;

    @Inject
    public Box1ViewBinder(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_box_2, parent, false);
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        NewSpu newSpu = (NewSpu) args[0];
        ViewHolder viewHolder = (ViewHolder) holder;
        // Slot i shows images[i + 1], so the first image is skipped. Example: with 3 images, size
        // - 1 is 2, so slots 0 and 1 show images 1 and 2, and slots 2 and 3 become INVISIBLE,
        // which keeps their space. With 0 or 1 image, all four slots are hidden, and images after
        // the fifth are never shown.
        for (int i = 0; i < 4; i++) {
            if (i < newSpu.images.size() - 1) {
                viewHolder.imageSkuList.get(i).setVisibility(View.VISIBLE);
                ImageLoader.loadFresco(viewHolder.imageSkuList.get(i), newSpu.images.get(i + 1).image_url);
            } else{
                viewHolder.imageSkuList.get(i).setVisibility(View.INVISIBLE);
            }
        }

        // The listener field is read when the click happens, so a listener set after binding still
        // receives it.
        holder.itemView.setOnClickListener(v -> {
            if (null != onSkuClickListener)
                onSkuClickListener.onSkuClick(newSpu.id);
        });
    }

    /**
     * The list holds exactly the four slot views, in id order, and is filled by ButterKnife.bind
     * in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindViews({R.id.image_sku_1, R.id.image_sku_2, R.id.image_sku_3, R.id.image_sku_4})
        List<SimpleDraweeView> imageSkuList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnSkuClickListener(OnSkuClickListener onSkuClickListener) {
        this.onSkuClickListener = onSkuClickListener;
    }
}
