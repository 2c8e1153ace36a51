/*
 * Shows a grid of SpuV2 products, each with a cover, VIP badge, title, current price, a
 * struck-through higher sale price, a collect icon and a model picture rendered from the product's
 * first collocation. Model bitmaps live in an LruCache keyed by collocation id that holds
 * SoftReferences and is sized in bytes at an eighth of the maximum heap, so a cached entry can
 * still be empty after the garbage collector clears it. setDependencies has to run before binding,
 * since convertSpu copies imageLoader and loadMedelBitmap copies collocationRepo. A bind that
 * carries a payload only changes the collected state; otherwise the full convert path runs.
 */
package com.zennevel.fittingroom.adapter;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageConfig;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class HomeTagAdapter extends BaseQuickAdapter<SpuV2, BaseViewHolder> {

    /**
     * Both stay null until setDependencies is called.
     */
    private LayeredImageInteractor imageLoader;
    private GetCollocationDetail collocationRepo;
    /**
     * The cache budget is counted in bytes, not entries, because sizeOf returns each bitmap's byte
     * count.
     */
    LruCache<Integer, SoftReference<Bitmap>> bitmapCache;

    public HomeTagAdapter(int layoutResId, @Nullable List<SpuV2> data) {
        super(R.layout.item_spuv2, data);
        long maxMemory = Runtime.getRuntime().maxMemory();
        // For example a maximum heap of 268435456 bytes gives a budget of 33554432 bytes.
        int cacheSize = (int) (maxMemory / 8);
        bitmapCache = new LruCache<Integer, SoftReference<Bitmap>>(cacheSize) {
            // Byte count recorded when each reference is first measured, so later calls agree.
            private final Map<SoftReference<Bitmap>, Integer> sizes = new WeakHashMap<>();

            // LruCache measures an entry when it is added and again when it is removed; recording
            // the first size keeps both figures equal even after the soft reference has been
            // cleared, and the WeakHashMap lets the record go once the reference itself is no
            // longer held.
            @Override
            protected int sizeOf(Integer key, SoftReference<Bitmap> value) {
                Integer size = sizes.get(value);
                if (size == null) {
                    size = sizeOfBitmap(key, value);// 重写此方法来衡量每张图片的大小，默认返回图片数量。
                    sizes.put(value, size);
                }
                return size;
            }

            protected int sizeOfBitmap(Integer key, SoftReference<Bitmap> value) {
                Bitmap bitmap = value.get();
                return bitmap.getByteCount();
            }

        };

    }

    /**
     * Drops every cached bitmap and installs a new cache with the same rules, its budget
     * recomputed from the current maximum heap.
     */
    public void resetCache() {
        bitmapCache.evictAll();
        long maxMemory = Runtime.getRuntime().maxMemory();
        int cacheSize = (int) (maxMemory / 8);
        bitmapCache = new LruCache<Integer, SoftReference<Bitmap>>(cacheSize) {
            private final Map<SoftReference<Bitmap>, Integer> sizes = new WeakHashMap<>();

            @Override
            protected int sizeOf(Integer key, SoftReference<Bitmap> value) {
                Integer size = sizes.get(value);
                if (size == null) {
                    size = sizeOfBitmap(key, value);// 重写此方法来衡量每张图片的大小，默认返回图片数量。
                    sizes.put(value, size);
                }
                return size;
            }

            protected int sizeOfBitmap(Integer key, SoftReference<Bitmap> value) {
                Bitmap bitmap = value.get();
                return bitmap.getByteCount();
            }

        };
    }

    /**
     * Makes the library build SpuViewHolder instances, which the casts in onBindViewHolder and
     * convert rely on.
     */
    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return createHolder(view);
    }

    public void setDependencies(LayeredImageInteractor imageLoader, GetCollocationDetail collocationRepo) {
        this.imageLoader = imageLoader;
        this.collocationRepo = collocationRepo;
    }

    /**
     * Subclasses can override this to supply their own holder, as long as it is still a
     * SpuViewHolder.
     */
    protected SpuViewHolder createHolder(View view) {
        return new SpuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        bindPayload((SpuViewHolder) holder, position, payloads);
    }

    // a payload carries only the new collected state
    public void bindPayload(@NonNull SpuViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads != null && payloads.size() > 0) {
            int state = (int) payloads.get(0);
            if (getData() == null || getData().size() < position) {
                return;
            }
            getData().get(position).setIs_collected(state);
            holder.setImageResource(R.id.iv_collect, state == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, SpuV2 item) {
        convertSpu((SpuViewHolder) helper, item);
    }

    /**
     * Each bind works on its own copy of imageLoader, which loadMedelBitmap then configures.
     */
    protected void convertSpu(SpuViewHolder holder, SpuV2 spu) {
        holder.addToBoxView.setBackgroundColor(mContext.getResources().getColor(R.color.black));
        LayeredImageInteractor layeredImage = imageLoader.copy();

        ImageLoader.loadFrescoSized(holder.cover, spu.getFirst_image_url(), 300);
        holder.vipIcon.setVisibility(spu.getExclusive_for_vip() == 1 ? View.VISIBLE : View.GONE);
        // Only the first collocation id is rendered; the view's tag holds that id for the check in
        // loadMedelBitmap.
        if (spu.getCollocation_ids() != null && spu.getCollocation_ids().size() > 0) {
            holder.medelImage.setTag(spu.getCollocation_ids().get(0));
            loadMedelBitmap(spu.getCollocation_ids().get(0), holder.medelImage, layeredImage);
        } else {
            // A recycled view drops the last item's id and model image.
            holder.medelImage.setTag(-1);
            holder.medelImage.setVisibility(View.INVISIBLE);
        }
        holder.title.setText(spu.getTitle());
        holder.price.setText(AppUtils.formatPriceSpan(spu.getDisplay_price()));
        // For example sale 299 and display 199 shows ¥199 with ¥299 struck through below it; equal
        // prices hide the old price.
        if (spu.getSale_price() > spu.getDisplay_price()) {
            holder.oldPrice.setText(AppUtils.formatPriceSpan(spu.getSale_price()));
            holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.oldPrice.setVisibility(View.VISIBLE);
        } else {
            holder.oldPrice.setVisibility(View.GONE);
        }


        holder.setImageResource(R.id.iv_collect, spu.getIs_collected() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main);
        // Taps on the collect icon go to the adapter's child click listener rather than being
        // handled here.
        holder.addOnClickListener(R.id.iv_collect);
    }

    /**
     * The view stays invisible until a bitmap is set. A miss, including a cleared soft reference,
     * fetches the collocation and renders it without body shadow at quality 0; the result is shown
     * and cached only if the view's tag still equals this collocation id, so a bitmap for a view
     * rebound in the meantime is dropped. A hit is shown at once.
     */
    private void loadMedelBitmap(int collocationId, ImageView medelImage, LayeredImageInteractor layeredImage) {
        medelImage.setVisibility(View.INVISIBLE);
        if (bitmapCache.get(collocationId) == null || bitmapCache.get(collocationId).get() == null) {
            collocationRepo.copy().setCollocationId(collocationId).execute(collocation -> {
                layeredImage.loadLayerImage(collocation.image).setMakeupOptions
                        (new ImageConfig().setHideBodyShadow(true).setQuality(0)).execute(bmp -> {
                            // the view may have been recycled for another collocation meanwhile
                            if (collocationId == (int) medelImage.getTag()) {
                                medelImage.setImageBitmap(bmp);
                                medelImage.setVisibility(View.VISIBLE);
                                bitmapCache.put(collocationId, new SoftReference<>(bmp));
                            }
                        }, e -> e.printStackTrace());

            });
        } else {
            medelImage.setImageBitmap(bitmapCache.get(collocationId).get());
            medelImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Caches the views convertSpu writes to directly; the collect icon is still updated by its id.
     */
    class SpuViewHolder extends BaseViewHolder {

        SimpleDraweeView cover;
        ImageView vipIcon;
        ImageView medelImage;
        TextView title;
        TextView price;
        ImageView collectIcon;
        TextView addToBoxView;
        TextView oldPrice;

        SpuViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.image);
            vipIcon = view.findViewById(R.id.iv_vip);
            medelImage = view.findViewById(R.id.medel);
            title = view.findViewById(R.id.title);
            price = view.findViewById(R.id.price);
            collectIcon = view.findViewById(R.id.iv_collect);
            addToBoxView = view.findViewById(R.id.addToBoxView);
            oldPrice = view.findViewById(R.id.old_price);
        }
    }
}
