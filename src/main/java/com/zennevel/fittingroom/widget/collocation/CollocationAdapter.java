/*
 * Feeds a RecyclerView with an optional header at position 0, followed by one card per collocation
 * id. Each setter stores ids, display options, use cases or listeners and then triggers a full
 * rebind. Cards stay empty until setData has supplied the detail use case, because binding skips
 * them while it is null. Each bind hands the card its use cases and listeners and asks it to load
 * its collocation by id, and getSpanSizeAt lets a two-column grid give the header the full width.
 */
package com.zennevel.fittingroom.widget.collocation;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.domain.model.common.Bundle;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationLikeClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationTagClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.model.EmptyViewHolder;
import com.zennevel.fittingroom.widget.CollocationItemView;
import com.zennevel.fittingroom.widget.CollocationViewHolder;

/**
 * Collocation cards by id, each loading its collocation when bound, below an optional header that
 * spans both columns.
 */
public class CollocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_COLLOCATION = 1;

    private final Context context;
    /**
     * While this is null the list counts as having no cards.
     */
    private Bundle<Integer> collocationIds;
    private View headerView;
    /**
     * Defaults to true, so cards show the author until told otherwise.
     */
    private boolean layoutAuthorVisibility = true;
    private String highlightTag;
    private GetCollocationDetail getCollocationDetail;
    private LayeredImageInteractor layeredImageInteractor;
    private ClearCollocationCache clearCollocationCache;
    private SetItemsUseCase setItems;
    private ActionCollectInteractor actionCollectInteractor;
    private OnCollocationClickListener collocationClickListener;
    private OnCollocationTagClickListener tagClickListener;
    private OnCollocationOwnerClickListener ownerClickListener;
    private OnCollocationLikeClickListener likeClickListener;

    public CollocationAdapter(Context context) {
        this.context = context;
    }

    public void setData(GetCollocationDetail getCollocationDetail, LayeredImageInteractor layeredImageInteractor,
                        ClearCollocationCache clearCollocationCache, SetItemsUseCase setItems,
                        ActionCollectInteractor actionCollectInteractor, OnCollocationClickListener collocationClickListener,
                        OnCollocationTagClickListener tagClickListener, OnCollocationOwnerClickListener ownerClickListener,
                        OnCollocationLikeClickListener likeClickListener) {
        this.getCollocationDetail = getCollocationDetail;
        this.layeredImageInteractor = layeredImageInteractor;
        this.clearCollocationCache = clearCollocationCache;
        this.setItems = setItems;
        this.actionCollectInteractor = actionCollectInteractor;
        this.collocationClickListener = collocationClickListener;
        this.tagClickListener = tagClickListener;
        this.ownerClickListener = ownerClickListener;
        this.likeClickListener = likeClickListener;
        notifyDataSetChanged();
    }

    public void setCollocationIds(Bundle<Integer> collocationIds) {
        this.collocationIds = collocationIds;
        notifyDataSetChanged();
    }

    public void setLayoutAuthorVisibility(boolean layoutAuthorVisibility) {
        this.layoutAuthorVisibility = layoutAuthorVisibility;
        notifyDataSetChanged();
    }

    public void setHighlightTag(String highlightTag) {
        this.highlightTag = highlightTag;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        notifyDataSetChanged();
    }

    private int headerCount() {
        // A present header takes one position, and every card position is shifted by this count.
        return headerView == null ? 0 : 1;
    }

    /**
     * The header spans both columns, a card one.
     */
    public int getSpanSizeAt(int position) {
        // Example: with a header, position 0 gives 2 and position 1 gives 1; without a header,
        // every position gives 1.
        return getItemViewType(position) == TYPE_HEADER ? 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while headerView is set.
        return position < headerCount() ? TYPE_HEADER : TYPE_COLLOCATION;
    }

    @Override
    public int getItemCount() {
        // Example: a header plus 10 ids gives 11 items.
        return headerCount() + (collocationIds == null ? 0 : collocationIds.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Each header holder wraps the same headerView instance.
            return new EmptyViewHolder(headerView);
        }
        return new CollocationViewHolder(new CollocationItemView(context));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders get no binding, and cards are not bound until setData has set the detail
        // use case.
        if (!(holder instanceof CollocationViewHolder) || getCollocationDetail == null) {
            return;
        }
        CollocationViewHolder viewHolder = (CollocationViewHolder) holder;
        // Subtracts the header from the position, so with a header, position 3 reads the id at
        // index 2.
        int collocationId = collocationIds.getItems().get(position - headerCount());
        // The detail and layered-image interactors go through copy() on every bind, while the
        // cache, set-items and collect use cases are passed as the adapter's own instances.
        viewHolder.bindData(getCollocationDetail.copy(), layeredImageInteractor.copy(), clearCollocationCache,
                setItems, actionCollectInteractor, false);
        viewHolder.setShowAuthor(layoutAuthorVisibility);
        viewHolder.bindListeners(collocationClickListener, ownerClickListener, likeClickListener);
        viewHolder.collocationItemView.setOnTagClickListener(tagClickListener);
        // The load is started last, after the author option and the listeners are in place on the
        // card.
        viewHolder.loadCollocation(collocationId);
    }
}
