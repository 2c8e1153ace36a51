/*
 * Supplies recycler rows that each show one full collocation loaded by id, using
 * CollocationItemView as the row view and CollocationViewHolder to fetch and draw it.
 * onCreateViewHolder gives each new holder its own copies of the five interactors, passed through
 * copy and then cloneInteractor. It also connects the holder's tag, collocation, owner, shop and
 * like callbacks to the shared detail listener, which may be null. onBindViewHolder takes the
 * collocation id as its first extra argument, tags the view with it, and clears the old image and
 * cancels any pending load before it starts the new one.
 */
package com.zennevel.fittingroom.ui.skudetail.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.zennevel.base.image.ImageConfig;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationViewHolder;

import javax.inject.Inject;

public class CollocationViewBinder extends CollocationBaseViewBinder {
    Context context;
    GetCollocationDetail getCollocation;
    ClearCollocationCache addFavoriteCollocation;
    SetItemsUseCase removeFavoriteCollocation;
    ActionCollectInteractor postActionCollect;
    LayeredImageInteractor synthesizeBitmap;

    @Inject
    public CollocationViewBinder(Context context, GetCollocationDetail getCollocation,
                                 LayeredImageInteractor synthesizeBitmap, ClearCollocationCache addFavoriteCollocation,
                                 SetItemsUseCase removeFavoriteCollocation, ActionCollectInteractor postActionCollect) {
        this.context = context;
        this.getCollocation = getCollocation;
        this.addFavoriteCollocation = addFavoriteCollocation;
        this.removeFavoriteCollocation = removeFavoriteCollocation;
        this.postActionCollect = postActionCollect;
        // The stored value is what setMakeupOptions returns, configured with hideBodyShadow false
        // and quality 1; the per-holder copies in onCreateViewHolder are made from this value.
        this.synthesizeBitmap = synthesizeBitmap.setMakeupOptions(new ImageConfig()
                .setHideBodyShadow(false)
                .setQuality(1));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... objects) {
        CollocationViewHolder collocationViewHolder = (CollocationViewHolder) holder;
        // The first argument must be a non-null Integer; anything else throws on the cast or on
        // unboxing.
        int collocationId = (Integer) objects[0];
        CollocationItemView collocationitemView = (CollocationItemView) holder.itemView;
        collocationitemView.setTag(collocationId);
        // Clears the view and cancels the previous load before loadCollocation, so an earlier
        // request on a recycled row is stopped before the new id is requested.
        collocationitemView.clearImageBackground();
        collocationitemView.resetImage();
        collocationViewHolder.cancelImageLoad();
        collocationViewHolder.loadCollocation(collocationId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        CollocationItemView itemView = new CollocationItemView(context);
        CollocationViewHolder viewHolder = new CollocationViewHolder(itemView);
        itemView.setOnTagClickListener(tag -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onCollocationTagClicked(tag);
            }
        });
        // Copies are made once for each holder created here, not on every bind; the final false
        // goes to bindData unchanged.
        viewHolder.bindData(cloneInteractor(getCollocation.copy()),
                cloneInteractor(synthesizeBitmap.copy()),
                cloneInteractor(addFavoriteCollocation.copy()),
                cloneInteractor(removeFavoriteCollocation.copy()),
                cloneInteractor(postActionCollect.copy()), false);
        viewHolder.bindListeners(collocationId -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onCollocationClicked(collocationId);
            }
        }, new OnCollocationOwnerClickListener() {
            @Override
            public void onAuthorClick(int owner_curator_id) {
                if (collocationDetailListener != null) {
                    collocationDetailListener.onCollocationAuthorClick(owner_curator_id);
                }
            }

            @Override
            public void onShopClick(int owner_brand_id) {
                if (collocationDetailListener != null) {
                    collocationDetailListener.onCollocationShopClick(owner_brand_id);
                }
            }
        }, (id, isLike) -> {
            if (collocationDetailListener != null) {
                collocationDetailListener.onCollocationLikeClickListener(id, isLike);
            }
        });
        return viewHolder;
    }
}
