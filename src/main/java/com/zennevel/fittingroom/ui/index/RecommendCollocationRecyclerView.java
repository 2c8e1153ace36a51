/*
 * Shows collocations as a three-column grid, where each cell loads its collocation by id and then
 * a layered picture of it into a CollocationItemView. config must supply the two loaders, the star
 * flag and the click listener before ids arrive through setDataList, since each new holder copies
 * the loaders. Binding works the same way as in the card stack. The holder's loaders are cancelled
 * and pointed at the new id, the cell is cleared, and onNext starts the picture load once the
 * collocation arrives.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.applib.BaseRecyclerAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.Collocation;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.widget.CollocationItemView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class RecommendCollocationRecyclerView extends RecyclerView {

    /**
     * Read on each bind, so a change through config only reaches cells bound after it, for example
     * all cells after the next setDataList.
     */
    boolean isShowStar = false;
    List<Integer> dataList = new ArrayList<>();
    InnerAdapter adapter;
    OnCollocationClickListener onCollocationClickListener;

    private GetCollocationDetail getCollocation;
    private LayeredImageInteractor synthesizeBitmap;

    public RecommendCollocationRecyclerView(Context context) {
        super(context);
        init();
    }

    public RecommendCollocationRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The ids are copied into this view's own list before every cell is rebound.
     */
    public void setDataList(List<Integer> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    public void config(GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap, boolean isShowStar, OnCollocationClickListener onCollocationClickListener) {
        this.getCollocation = getCollocation;
        this.synthesizeBitmap = synthesizeBitmap;
        this.isShowStar = isShowStar;
        this.onCollocationClickListener = onCollocationClickListener;
    }

    private void init() {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        setLayoutManager(layoutManager);
        adapter = new InnerAdapter();
        // Every cell gets 2.5 dp on all four sides, so neighbouring cells sit 5 dp apart while the
        // grid edges get 2.5 dp.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int padding = AppUtils.dpToPx(getContext(), 2.5f);
                outRect.left = padding;
                outRect.right = padding;
                outRect.top = padding;
                outRect.bottom = padding;
            }
        });
        setAdapter(adapter);
    }


    class InnerAdapter extends BaseRecyclerAdapter {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row layout supplies the star and the frame. The CollocationItemView is built in
            // code and added to the frame, which ButterKnife has already bound in the ItemHolder
            // constructor.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_recommend_collocation, parent, false);
            ItemHolder itemHolder = new ItemHolder(view);
            itemHolder.skuItemView = new CollocationItemView(getContext());
            itemHolder.layoutSku.addView(itemHolder.skuItemView);
            itemHolder.getCollocation = getCollocation.copy();
            itemHolder.synthesizeBitmap = synthesizeBitmap.copy();
            itemHolder.initCollocationView();
            return itemHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
            int collocationId = dataList.get(position);

            CollocationItemView skuItemView = itemHolder.skuItemView;

            itemHolder.synthesizeBitmap.cancel();
            itemHolder.getCollocation.setCollocationId(collocationId);
            itemHolder.synthesizeBitmap.setMakeupOptions(itemHolder.synthesizeBitmap.getMakeupOptions());
            skuItemView.setTag(collocationId);
            skuItemView.clearImageBackground();
            skuItemView.resetImage();
            skuItemView.hideBottom();
            skuItemView.hideFavourite();
            itemHolder.getCollocation.execute(itemHolder.onNext, itemHolder.onError);
            // Star visibility and the click listener are reset on every bind, so a recycled cell
            // never keeps the previous flag or id. Clicks go to skuItemView, not to the whole row.
            itemHolder.imageStar.setVisibility(isShowStar ? VISIBLE : GONE);
            skuItemView.setOnClickListener(v -> onCollocationClickListener.onCollocationClicked(collocationId));
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        public GetCollocationDetail getCollocation;
        public LayeredImageInteractor synthesizeBitmap;
        @BindView(R.id.image_star)
        ImageView imageStar;
        @BindView(R.id.layout_sku)
        FrameLayout layoutSku;
        public CollocationItemView skuItemView;
        private Consumer<Bitmap> onNextBitmap;
        private Consumer<Throwable> onErrorBitmap;
        public Consumer<? super Collocation> onNext;
        Consumer<Throwable> onError;

        /**
         * ButterKnife.bind fills imageStar and layoutSku here, because onCreateViewHolder uses
         * layoutSku right after construction.
         */
        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void initCollocationView() {
            skuItemView.clearImageBackground();
            onNextBitmap = bitmap -> skuItemView.setCollocationImage(bitmap);
            onNext = collocation -> {
                ImageConfig imageConfig = synthesizeBitmap.getMakeupOptions()
                        .setHideBodyShadow(false)
                        .setBackground(collocation.backgroundColor);
                // Same sizing rule as the card stack: the measured image size when known, or else
                // half the display width with the height taken from the view's aspect ratio.
                // Unlike the stack, this file sets no ratio itself.
                if (skuItemView.getImageWidth() > 0 && skuItemView.getImageHeight() > 0) {
                    imageConfig.setWidth(skuItemView.getImageWidth());
                    imageConfig.setHeight(skuItemView.getImageHeight());
                } else {
                    final int displayWidth = AppUtils.getDisplayWidth(skuItemView.getContext());
                    int wf = displayWidth / 2;
                    int hf = (int) (wf * (skuItemView.getImgCollocation().getAspectRatio()));
                    imageConfig.setWidth(wf);
                    imageConfig.setHeight(hf);
                }
                synthesizeBitmap
                        .setMakeupOptions(imageConfig)
                        .loadLayerImage(collocation.image)
                        .setFlipped(true)
                        .self().execute(onNextBitmap, onErrorBitmap);
                skuItemView.setImageBackgroundColor(collocation.backgroundColor);
            };
            onErrorBitmap = throwable -> {
            };
        }
    }


}
