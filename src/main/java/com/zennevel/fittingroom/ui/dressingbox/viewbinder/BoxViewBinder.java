/*
 * Binds one box row: spu title, price, first image, a composed collocation image, a collect toggle
 * and an add-to-box view. Listener fields and the add-to-box argument arrays are read at bind or
 * click time, so setters take effect on rows bound or clicked afterwards. Collocation images load
 * asynchronously through getCollocation and synthesizeBitmap. Each result is checked against the
 * view's tag and then cached by collocation id in map.
 */
package com.zennevel.fittingroom.ui.dressingbox.viewbinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zennevel.base.image.ImageLoader;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.NewSpus;
import com.zennevel.fittingroom.event.listener.OnBoxViewPageChangeListener;
import com.zennevel.fittingroom.event.listener.OnCollectionClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnShopSpuItemClickListener;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import java.lang.ref.SoftReference;

import javax.inject.Inject;

public class BoxViewBinder extends BaseInteractorAdapter {

    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    private OnCollectionClickListener onCollectionClickListener;
    private OnBoxViewPageChangeListener onPageChangeListener;
    private OnShopSpuItemClickListener onShopSpuItemClickListener;

    private Object[] confirmAddBoxParams = new Object[]{};
    private Object[] addBoxParams = new Object[]{};
    /**
     * -999 marks that no value has been set. position keeps its last value across binds that do
     * not pass one.
     */
    private int currentPage = -999;
    private long totalDx = 0;
    private int position = -999;

    /**
     * Holds up to 50 entries, shared by every row this binder binds. Soft references let the
     * bitmaps be reclaimed, so a hit can still come back empty.
     */
    LruCache<Integer, SoftReference<Bitmap>> map = new LruCache<>(50);
    Context context;
    private OnSkuClickListener onSkuClickListener;

    @Inject
    public BoxViewBinder(Context context) {
        // The factory later sets the same two fields again, so the factory's values are the ones
        // kept.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... args) {
        // args[0] must be a NewSpus. An optional args[1] is the row position.
        NewSpus spus = (NewSpus) args[0];
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShopSpuItemClickListener != null) {
                    onShopSpuItemClickListener.onCollectionClickListener(spus.spu);
                }
            }
        });
        if (args.length > 1) position = (int) args[1];
        // Captured here so a later bind cannot change the value this row's collect click reports.
        final int boundPosition = position;
        BoxViewHolder viewHolder = (BoxViewHolder) holder;
        viewHolder.textTitle.setText(spus.spu.title);
        viewHolder.textPrice.setText(AppUtils.formatPriceSpan(spus.spu.display_price));
        if (spus.spu.images.size() <= 0) {
            viewHolder.imageSku.setVisibility(View.GONE);
        } else {
            viewHolder.imageSku.setVisibility(View.VISIBLE);
            ImageLoader.loadFresco(viewHolder.imageSku, spus.spu.images.get(0).image_url);
        }
        if (spus.spu.collocation_ids != null && spus.spu.collocation_ids.size() > 0) {
            // The tag is set before loading so the async callback in updateImage can tell if the
            // view was rebound.
            viewHolder.imageCollocation.setTag(spus.spu.collocation_ids.get(0));
            updateImage(spus.spu.collocation_ids.get(0), viewHolder.imageCollocation, synthesizeBitmap.copy());
        } else {
            // A null tag makes any pending load for an earlier collocation drop its result.
            viewHolder.imageCollocation.setTag(null);
            viewHolder.imageCollocation.setImageDrawable(null);
            viewHolder.imageCollocation.setVisibility(View.INVISIBLE);
        }
        viewHolder.iv_collect.setImageResource(spus.spu.getIs_collected() == 1 ? R.mipmap.collected : R.mipmap.uncollected);
        viewHolder.iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCollectionClickListener != null) {
                    // Uses the position this row had when it was bound.
                    onCollectionClickListener.onCollectionClickListener(spus.spu, boundPosition);
                }
            }
        });
        viewHolder.textAddToBox.setBackgroundColor(context.getResources().getColor(R.color.black));
        viewHolder.textAddToBox.setNewSpu(spus.spu);
        // The arrays are passed by reference. Replacing them through the setters only reaches rows
        // bound afterwards.
        viewHolder.textAddToBox.setSkuArgs(confirmAddBoxParams);
        viewHolder.textAddToBox.setSpuArgs(addBoxParams);
    }

    // shows the cached collocation image, or loads it and applies it only if the view still shows that collocation
    private void updateImage(int collocationId, ImageView view, LayeredImageInteractor synthesizeBitmap) {
        // Hidden first so a recycled view's old bitmap is not shown while the new one loads.
        view.setVisibility(View.INVISIBLE);
        // A cleared soft reference counts as a miss and falls through to a fresh load.
        if (map.get(collocationId) != null && map.get(collocationId).get() != null) {
            view.setImageBitmap(map.get(collocationId).get());
            view.setVisibility(View.VISIBLE);
        }
        else {
            getCollocation.copy().setCollocationId(collocationId).execute(collocation -> {
                synthesizeBitmap.loadLayerImage(collocation.image)
                        .execute(bitmap -> {
                            // Example: a view bound to id 12 and then rebound to 30 has tag 30, so
                            // the bitmap for 12 is dropped. It is also not cached. On error the
                            // trace is printed and the view stays invisible.
                            if (Integer.valueOf(collocationId).equals(view.getTag())) {
                                view.setImageBitmap(bitmap);
                                view.setVisibility(View.VISIBLE);
                                map.put(collocationId, new SoftReference<Bitmap>(bitmap));
                            }
                        }, Throwable::printStackTrace);
            });
        }
    }

    public void setOnCollectionClickListener(OnCollectionClickListener onCollectionClickListener) {
        this.onCollectionClickListener = onCollectionClickListener;
    }

    public void setOnSkuClickListener(OnSkuClickListener onSkuClickListener) {
        this.onSkuClickListener = onSkuClickListener;
    }

    public void setOnCollocationClickListener(OnCollocationClickListener onCollocationClickListener) {
    }

    public void setConfirmAddBoxParams(Object... params) {
        this.confirmAddBoxParams = params;
    }

    public void setAddBoxEventParams(Object... params) {
        this.addBoxParams = params;
    }

    public void setOnShopSpuItemClickListener(OnShopSpuItemClickListener onShopSpuItemClickListener) {
        this.onShopSpuItemClickListener = onShopSpuItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with attach set to false so RecyclerView can attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_box, parent, false);
        BoxViewHolder viewHolder = new BoxViewHolder(view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        return viewHolder;
    }

    public void setOnBoxViewPageChangeListener(OnBoxViewPageChangeListener onBoxViewPageChangeListener) {
        this.onPageChangeListener = onBoxViewPageChangeListener;
    }

}
