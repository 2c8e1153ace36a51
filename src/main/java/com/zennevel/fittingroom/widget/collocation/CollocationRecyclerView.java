/*
 * A two-column grid list of collocations that owns a single CollocationAdapter and forwards data,
 * collaborators, header and display options to it. The constructor sets up the layout manager, the
 * per-position span sizes taken from the adapter, and the spacing decoration. Callers then only
 * feed the adapter through the public methods and call notifyDataChanged to redraw.
 */
package com.zennevel.fittingroom.widget.collocation;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.fittingroom.R;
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
import com.zennevel.fittingroom.widget.GridSpacingDecoration;

public class CollocationRecyclerView extends RecyclerView {

    /**
     * Created in the constructor before the span lookup is installed, so the lookup never sees a
     * null adapter.
     */
    private CollocationAdapter adapter;
    private GridSpacingDecoration itemDecoration;

    public CollocationRecyclerView(Context context) {
        // Instances created in code go through the two-argument constructor, so they get the same
        // grid setup as inflated ones.
        this(context, null);
    }

    public CollocationRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        adapter = new CollocationAdapter(context);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        setLayoutManager(layoutManager);
        // GridLayoutManager asks this for each position. With a span count of 2, a return of 2
        // fills the whole row and 1 takes half of it.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSizeAt(position);
            }
        });
        setAdapter(adapter);
        int space = context.getResources().getDimensionPixelOffset(R.dimen.d10);
        // The decoration gets the same column count, 2, as the layout manager, so the two counts
        // must change together. The spacing is read in pixels from the d10 dimension.
        itemDecoration = new GridSpacingDecoration(2, space).setIncludeBottom(false);
        addItemDecoration(itemDecoration);
    }

    public void setData(GetCollocationDetail getCollocationDetail, LayeredImageInteractor layeredImageInteractor, ClearCollocationCache clearCollocationCache, SetItemsUseCase setItems, ActionCollectInteractor actionCollectInteractor, OnCollocationClickListener onCollocationClickListener, OnCollocationTagClickListener collocationTagClickListener, OnCollocationOwnerClickListener ownerClickListener, OnCollocationLikeClickListener collocationLikeClickListener) {
        // The nine collaborators and listeners are passed through unchanged and in the same order.
        adapter.setData(getCollocationDetail, layeredImageInteractor, clearCollocationCache, setItems, actionCollectInteractor, onCollocationClickListener, collocationTagClickListener, ownerClickListener, collocationLikeClickListener);
    }

    public void setUp(GetCollocationDetail getCollocationDetail, LayeredImageInteractor layeredImageInteractor, ClearCollocationCache clearCollocationCache, SetItemsUseCase setItems, ActionCollectInteractor actionCollectInteractor, OnCollocationClickListener onCollocationClickListener, OnCollocationTagClickListener collocationTagClickListener, OnCollocationOwnerClickListener ownerClickListener, OnCollocationLikeClickListener collocationLikeClickListener) {
        // setUp is only a second name for setData.
        setData(getCollocationDetail, layeredImageInteractor, clearCollocationCache, setItems, actionCollectInteractor, onCollocationClickListener, collocationTagClickListener, ownerClickListener, collocationLikeClickListener);
    }

    public void notifyDataChanged() {
        // A full notifyDataSetChanged, so every visible item is rebound whatever changed.
        adapter.notifyDataSetChanged();
    }

    public void setCollocationIds(Bundle<Integer> collocationIds) {
        adapter.setCollocationIds(collocationIds);
    }

    public void setLayoutAuthorVisibility(boolean layoutAuthorVisibility) {
        adapter.setLayoutAuthorVisibility(layoutAuthorVisibility);
    }

    public void setHighlightTag(String highlightTag) {
        adapter.setHighlightTag(highlightTag);
    }

    public void setHeaderView(View header) {
        adapter.setHeaderView(header);
    }
}
