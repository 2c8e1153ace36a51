/*
 * Binds a NewSpu into a layout_box_1 row that shows its first image, its category tag, and an
 * image composed from its first collocation. Each row created gets its own copy of the
 * LayeredImageInteractor, kept in the root view's tag. onBindViewHolder reads that copy back and
 * hands it to updateImage, which first fetches the collocation through GetCollocationDetail and
 * then layers its image into a bitmap for imageCollocation. A tap on the row reports the spu id to
 * the OnSkuClickListener, if one is set.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import javax.inject.Inject;

public class Box0ViewBinder extends BaseInteractorAdapter {
    Context context;
    LayeredImageInteractor synthesizeBitmap;
    GetCollocationDetail getCollocation;
    private OnSkuClickListener onSkuClickListener;

    @Inject
    public Box0ViewBinder(Context context, LayeredImageInteractor synthesizeBitmap, GetCollocationDetail getCollocation) {
        this.context = context;
        this.synthesizeBitmap = synthesizeBitmap;
        this.getCollocation = getCollocation;
        // The options go onto the injected interactor, which onCreateViewHolder then copies for
        // each row.
        this.synthesizeBitmap.setMakeupOptions(new ImageConfig().setHideBodyShadow(true));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_box_1, parent, false);
        // Each row stores its own interactor copy as the root tag, and onBindViewHolder casts this
        // tag back, so the tag must stay a LayeredImageInteractor.
        root.setTag(this.synthesizeBitmap.copy());
        return new ViewHolder(root);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        NewSpu newSpu = (NewSpu) args[0];
        ViewHolder viewHolder = (ViewHolder) holder;
        LayeredImageInteractor synthesizeBitmap = (LayeredImageInteractor) viewHolder.itemView.getTag();
        // images must not be null. An empty list sets imageSku to GONE, so it takes up no space in
        // the row.
        if (newSpu.images.size() > 0) {
            viewHolder.imageSku.setVisibility(View.VISIBLE);
            ImageLoader.loadFresco(viewHolder.imageSku, newSpu.images.get(0).image_url);
        } else {
            viewHolder.imageSku.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(newSpu.category_name)) {
            viewHolder.textTag.setVisibility(View.GONE);
        } else {
            viewHolder.textTag.setVisibility(View.VISIBLE);
            viewHolder.textTag.setText(newSpu.category_name);
        }
        // Only the first collocation id is used. With a null or empty list, imageCollocation is
        // left as it was.
        if (null != newSpu.collocation_ids && newSpu.collocation_ids.size() > 0)
            updateImage(newSpu.collocation_ids.get(0), viewHolder.imageCollocation, synthesizeBitmap);

        holder.itemView.setOnClickListener(v -> {
            if (null != onSkuClickListener)
                onSkuClickListener.onSkuClick(newSpu.id);
        });
    }

    private void updateImage(int collocationId, ImageView view, LayeredImageInteractor synthesizeBitmap) {
        // The same getCollocation instance receives the new id on every call. The bitmap is set on
        // the view captured here, and an error in the layering step is only printed.
        getCollocation.setCollocationId(collocationId).execute(collocation ->
                synthesizeBitmap.setLayerImage(collocation.image).execute(bitmap ->
                                view.setImageBitmap(bitmap),
                        e -> e.printStackTrace()
                ));
    }

    public void setOnSkuClickListener(OnSkuClickListener onSkuClickListener) {
        this.onSkuClickListener = onSkuClickListener;
    }

    /**
     * Holds the row's bound views; ButterKnife.bind in the constructor fills the fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image_sku)
        SimpleDraweeView imageSku;
        @BindView(R.id.image_collocation)
        ImageView imageCollocation;
        @BindView(R.id.text_tag)
        TextView textTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
