/*
 * Shows a single list of collocations built from one list of ids, with an empty-state view when
 * there are none. The injected use cases are never called here: onViewCreated hands all of them,
 * plus the click handlers, to CollocationRecyclerView, which loads and acts on each item itself.
 * loadData asks collocationIdsUseCase for the ids, and its callback wraps them in the domain
 * Bundle. onCollocationIdsLoaded then passes that Bundle to the recycler and switches the empty
 * view. Pull-to-refresh and load-more are both turned off, and hasMore is cleared after every
 * load.
 */
package com.zennevel.fittingroom.ui.mine;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.outfit.CollocationIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.model.collocation.CollocationTag;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.ui.BaseFragment;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.widget.collocation.CollocationRecyclerView;

import javax.inject.Inject;

public class FittingHistoryCollocationFragment extends BaseFragment {
    /**
     * Filled by fragmentComponent.inject in inject(); all six are read only in onViewCreated,
     * where they go straight into recyclerView.setUp.
     */
    @Inject
    ClearCollocationCache addFavoriteCollocation;
    @Inject
    SetItemsUseCase removeFavoriteCollocation;
    @Inject
    ActionCollectInteractor postActionCollect;
    @Inject
    CollocationIdsUseCase collocationIdsUseCase;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;

    /**
     * Shown only when the loaded id list is null or has size 0, and hidden otherwise.
     */
    @BindView(R.id.layout_empty)
    View layoutEmpty;
    @BindView(R.id.recycler_view)
    CollocationRecyclerView recyclerView;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected boolean isPullToRefreshEnabled() {
        return false;
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_fitting_history_collocation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The background is set in code on the recycler itself rather than taken from the layout.
        recyclerView.setBackgroundColor(getResources().getColor(android.R.color.white));
        // Arguments are passed by position, so the use cases must keep the order setUp expects;
        // the final listener receives followerType and followedId and does nothing with them.
        recyclerView.setUp(getCollocation, synthesizeBitmap, addFavoriteCollocation, removeFavoriteCollocation, postActionCollect,
                this::onCollocationClick, this::onCollocationTagClick, new OnCollocationOwnerClickListener() {
                    @Override
                    public void onAuthorClick(int authorId) {
                        Navigator.openDesigner(activity, authorId);
                    }

                    @Override
                    public void onShopClick(int shopId) {
                        Navigator.openShop(activity, shopId, false);
                    }
                }, (followerType, followedId) -> {
                });
    }

    private void onCollocationTagClick(CollocationTag tag) {
        Navigator.openTag(activity, tag.name, tag.id);
    }

    @Override
    protected void loadData(boolean isRefresh) {
        // Stays true until onCollocationIdsLoaded runs.
        isLoading = true;
        if (isRefresh) {
            // On refresh the old ids are cleared first, so the list empties while the new ids are
            // fetched.
            recyclerView.setCollocationIds(null);
        }

        // The domain Bundle is written with its full name because android.os.Bundle is already
        // imported under the short name.
        collocationIdsUseCase.execute(
                ids -> onCollocationIdsLoaded(new com.zennevel.fittingroom.domain.model.common.Bundle<>(ids))
        );
    }

    private void onCollocationClick(int collocationId) {
        Navigator.openCollocation(activity, collocationId);
    }

    private void onCollocationIdsLoaded(com.zennevel.fittingroom.domain.model.common.Bundle<Integer> collocationIds) {
        finishRefresh();
        isLoading = false;
        // page still advances, but hasMore is set to false right after, so no further page is
        // signalled.
        page++;
        hasMore = false;
        recyclerView.setCollocationIds(collocationIds);
        // A null result and an empty one are treated the same: in both cases the empty view is
        // shown over the recycler.
        if (collocationIds == null || collocationIds.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void inject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        // The parent's injection runs first, and then the fragment component fills this class's
        // @Inject fields.
        super.inject(appComponent, fragmentComponent);
        fragmentComponent.inject(this);
    }
}
