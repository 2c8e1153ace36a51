/*
 * Binds a collocation to an image view holder in two stages. accept stores the collocation,
 * refreshes the fragment's favourite state and starts building the image. Once the built bitmap is
 * ready, BitmapReadyConsumer calls applyBitmap, which puts the bitmap into the holder's image view
 * and then calls the fragment's handleFirstEntry.
 */
package com.zennevel.fittingroom.ui;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.zennevel.fittingroom.domain.model.collocation.Collocation;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

class CollocationBindConsumer implements Consumer<Collocation> {
    final CollocationSkuDetailFragment.CollocationImageAdapter.BaseViewHolder holder;

    CollocationBindConsumer(CollocationSkuDetailFragment.CollocationImageAdapter.BaseViewHolder baseViewHolder) {
        this.holder = baseViewHolder;
    }

    @Override
    public void accept(@NonNull Collocation collocation) throws Exception {
        this.holder.collocation = collocation;
        this.holder.adapter.fragment.refreshFavState();
        // The config is set before execute starts the build, so this collocation's background
        // colour and the body-shadow setting apply to the result.
        this.holder.synthesizeBitmap.getConfig().setHideBodyShadow(false).setBackground(collocation.backgroundColor);
        this.holder.synthesizeBitmap.setLayerImage(collocation.image).execute(BitmapReadyConsumer.lambdaFactory$(this));
    }

    static void applyBitmap(CollocationBindConsumer collocationBindConsumer, Bitmap bitmap) throws Exception {
        collocationBindConsumer.holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        collocationBindConsumer.holder.imageView.setImageBitmap(bitmap);
        collocationBindConsumer.holder.adapter.fragment.handleFirstEntry(collocationBindConsumer.holder.imageView);
    }
}
