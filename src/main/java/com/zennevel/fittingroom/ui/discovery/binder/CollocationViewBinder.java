/*
 * Builds and fills the collocation cards of the discovery list. onCreateViewHolder creates a card
 * view in code and gives its holder copies of the injected interactors. It also routes each of the
 * card's tap and like events to the shared click listener manager. onBindViewHolder sizes a
 * recycled card for a given collocation id, clears what the card showed before, and starts loading
 * the new collocation.
 */
package com.zennevel.fittingroom.ui.discovery.binder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationViewHolder;

import javax.inject.Inject;

public class CollocationViewBinder extends DiscoveryBaseViewBinder {

    /**
     * The five interactor fields below are never used directly by a holder. Each is copied for
     * every new holder in onCreateViewHolder.
     */
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    ClearCollocationCache addFavoriteCollocation;
    @Inject
    SetItemsUseCase removeFavoriteCollocation;
    @Inject
    ActionCollectInteractor postActionCollect;

    @Inject
    public CollocationViewBinder() {
    }

    /**
     * Needed to construct the CollocationItemView, so it must be injected before
     * onCreateViewHolder.
     */
    @Inject
    Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        CollocationItemView collocationItemView = new CollocationItemView(context);
        // This starting size is replaced in onBindViewHolder by a fixed width and a derived
        // height.
        collocationItemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT));
        CollocationViewHolder collocationViewHolder = new CollocationViewHolder(collocationItemView);
        // Each interactor passes through copy() and then cloneInteractor before reaching the
        // holder, so holders are not handed the injected instances themselves.
        collocationViewHolder.bindData(cloneInteractor(getCollocation.copy()),
                cloneInteractor(synthesizeBitmap.copy()),
                cloneInteractor(addFavoriteCollocation.copy()),
                cloneInteractor(removeFavoriteCollocation.copy()),
                cloneInteractor(postActionCollect.copy()), false);
        collocationItemView.setOnTagClickListener(tag -> discoveryItemClickListenerManager.onCollocationTagClick(tag));
        // Every lambda and the anonymous listener look up discoveryItemClickListenerManager when
        // the event fires. The manager therefore only has to be set before the user taps.
        collocationViewHolder.bindListeners(
                collocationId -> discoveryItemClickListenerManager.onBtmCollocationSpuClick(collocationId),
                new OnCollocationOwnerClickListener() {
                    @Override
                    public void onAuthorClick(int collocationId) {
                        discoveryItemClickListenerManager.onCollocationAuthorClick(collocationId);
                    }

                    @Override
                    public void onShopClick(int collocationId) {
                        discoveryItemClickListenerManager.onCollocationShopClick(collocationId);
                    }
                },
                (collocationId, isFavorite) -> discoveryItemClickListenerManager.onCollocationLike(collocationId, isFavorite));
        return collocationViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object... params) {
        int width = (int) params[0];
        int collocationId = (int) params[1];
        // The height is the width divided by 0.48591548 and truncated. For example, a width of 300
        // gives about 617.39, so the height is 617.
        holder.itemView.setLayoutParams(new StaggeredGridLayoutManager.LayoutParams(width, (int) (width / 0.48591548F)));
        CollocationViewHolder collocationViewHolder = (CollocationViewHolder) holder;
        CollocationItemView itemView = (CollocationItemView) holder.itemView;
        itemView.setCollocationId(collocationId);
        // The card is cleared and any pending image load is cancelled before loadCollocation. This
        // way a recycled card starts the new id from an empty view.
        itemView.clearImageBackground();
        itemView.resetImage();
        collocationViewHolder.cancelImageLoad();
        collocationViewHolder.loadCollocation(collocationId);
    }
}
