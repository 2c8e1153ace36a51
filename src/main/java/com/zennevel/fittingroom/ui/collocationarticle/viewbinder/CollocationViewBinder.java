/*
 * A RecyclerView item binder that shows one collocation per row, identified only by an integer id
 * passed in as bind data. It builds CollocationItemView cells whose view holders each get their
 * own copies of the injected interactors. It then loads a collocation into a cell whenever a row
 * is bound, after clearing what the recycled cell showed before. Clicks on tags, the cell, the
 * author or shop, and the favorite toggle are all forwarded to one OnCollocationViewClickListener,
 * if one is set.
 */
package com.zennevel.fittingroom.ui.collocationarticle.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.fittingroom.adapter2.BaseInteractorAdapter;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationViewClickListener;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationViewHolder;

import javax.inject.Inject;

public class CollocationViewBinder extends BaseInteractorAdapter {
    /**
     * Template interactors used only for their copies in onCreateViewHolder. They are never run
     * directly from this class.
     */
    Context context;
    GetCollocationDetail getCollocation;
    LayeredImageInteractor synthesizeBitmap;
    ClearCollocationCache addFavoriteCollocation;
    SetItemsUseCase removeFavoriteCollocation;
    ActionCollectInteractor postActionCollect;
    /**
     * Optional. It is read at click time, so it may be set or replaced after holders already
     * exist.
     */
    private OnCollocationViewClickListener onCollocationViewClickListener;

    @Inject
    public CollocationViewBinder(Context context, GetCollocationDetail getCollocation, LayeredImageInteractor synthesizeBitmap,
                                 ClearCollocationCache addFavoriteCollocation, SetItemsUseCase removeFavoriteCollocation,
                                 ActionCollectInteractor postActionCollect) {
        this.context = context;
        this.getCollocation = getCollocation;
        this.addFavoriteCollocation = addFavoriteCollocation;
        this.removeFavoriteCollocation = removeFavoriteCollocation;
        this.postActionCollect = postActionCollect;
        // Stores the object returned by setMakeupOptions, not the injected interactor itself.
        // Every copy made later then carries these image options (body shadow not hidden, quality
        // 1).
        this.synthesizeBitmap = synthesizeBitmap.setMakeupOptions(
                new ImageConfig()
                        .setHideBodyShadow(false)
                        .setQuality(1));
    }

    public void setOnCollocationViewClickListener(OnCollocationViewClickListener onCollocationViewClickListener) {
        this.onCollocationViewClickListener = onCollocationViewClickListener;
    }

    /**
     * data[0] must be an Integer collocation id. It is unboxed by the cast, so a null, a
     * non-Integer or an empty array throws.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... data) {
        CollocationViewHolder imageViewHolder = (CollocationViewHolder) holder;
        int collocationId = (int) data[0];
        CollocationItemView collocationItemView = (CollocationItemView) holder.itemView;
        // Records the id on the view so the cell can be matched to the collocation it currently
        // shows.
        collocationItemView.setTag(collocationId);
        // A recycled cell may still show the previous row's image or have its load in flight.
        // Clearing the background and image and cancelling the load before loading the new id
        // keeps a stale image from appearing in this row.
        collocationItemView.clearImageBackground();
        collocationItemView.resetImage();
        imageViewHolder.cancelImageLoad();
        imageViewHolder.loadCollocation(collocationId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // A fresh cell and holder are created per call, and each gets its own interactor copies,
        // so holders never share running interactors.
        CollocationItemView collocationItemView = new CollocationItemView(context);
        CollocationViewHolder imageViewHolder = new CollocationViewHolder(collocationItemView);
        // Authors are hidden in these cells, although author clicks are still forwarded below.
        imageViewHolder.setShowAuthor(false);
        collocationItemView.setOnTagClickListener(tag -> {
            if (onCollocationViewClickListener != null) {
                onCollocationViewClickListener.onCollocationTagClicked(tag);
            }
        });
        imageViewHolder.bindData(
                cloneInteractor(getCollocation.copy()),
                cloneInteractor(synthesizeBitmap.copy()),
                cloneInteractor(addFavoriteCollocation.copy()),
                cloneInteractor(removeFavoriteCollocation.copy()), cloneInteractor(postActionCollect.copy()),
                true
        );
        // Each lambda checks the listener at the moment of the click. A click while no listener is
        // set is silently dropped.
        imageViewHolder.bindListeners(collocationId -> {
                    if (onCollocationViewClickListener != null) {
                        onCollocationViewClickListener.onCollocationClicked(collocationId);
                    }
                }, new OnCollocationOwnerClickListener() {
                    @Override
                    public void onAuthorClick(int collocationId) {
                        if (onCollocationViewClickListener != null)
                            onCollocationViewClickListener.onCollocationAuthorClick(collocationId);
                    }

                    @Override
                    public void onShopClick(int collocationId) {
                        if (onCollocationViewClickListener != null)
                            onCollocationViewClickListener.onCollocationShopClick(collocationId);
                    }

                }, (collocationId, isFavorite) -> {
                    if (onCollocationViewClickListener != null) {
                        onCollocationViewClickListener.onCollocationLikeClickListener(collocationId, isFavorite);
                    }
                }
        );
        return imageViewHolder;
    }

}
