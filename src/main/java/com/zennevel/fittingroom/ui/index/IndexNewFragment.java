/*
 * Hosts the new-collocations list inside a pull-to-refresh page with no title bar. Dependencies
 * come from appComponent2. onViewCreated hands them to indexNewRecyclerView along with click
 * callbacks that set an analytics page tag or track an event and then open a page. Each load runs
 * getThisWeekCollocationIds and passes the returned ids to the list, and onDestroyView removes
 * scroll listeners and cancels that use case before the view is released.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetFavoriteIdsUseCase;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

public class IndexNewFragment extends PullToRefreshFragment {
    @BindView(R.id.recycler_view)
    IndexNewRecyclerView indexNewRecyclerView;

    @Inject
    GetFavoriteIdsUseCase getThisWeekCollocationIds;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    ClearCollocationCache addFavoriteCollocationSku;
    @Inject
    SetItemsUseCase removeFavoriteCollocationSku;
    @Inject
    ActionCollectInteractor postActionCollect;

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_index_new;
    }

    @Override
    public void onDestroyView() {
        // The null check covers a view whose fields were never bound.
        if (indexNewRecyclerView != null)
            indexNewRecyclerView.clearOnScrollListeners();
        // Cancelled here because its success callback writes into indexNewRecyclerView, which
        // belongs to the view being destroyed.
        getThisWeekCollocationIds.cancel();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Callbacks in order: open a collocation, open the collocations for a tag, open an author
        // or brand page, and report like changes.
        indexNewRecyclerView.config(
            getCollocation, synthesizeBitmap, addFavoriteCollocationSku,
            removeFavoriteCollocationSku, postActionCollect,
            id -> {
                AnalyticsUtil.setPageTag("xinpin_collocation");
                PageNavigator.openCollocationDetail(mBaseActivity, id);
            },
            tag -> {
                AnalyticsUtil.trackLegacy("xinpin", "label", new Object[]{"label", tag.name});
                PageNavigator.openTaggedCollocations(mBaseActivity, tag.name,tag.id);
            },
            new OnCollocationOwnerClickListener() {
                @Override
                public void onAuthorClick(int ownerId) {
                    AnalyticsUtil.setPageTag("xinpin_daren");
                    PageNavigator.openAuthorPage(mBaseActivity, ownerId);
                }

                @Override
                public void onShopClick(int shopId) {
                    AnalyticsUtil.setPageTag("xinpin_pinpai");
                    PageNavigator.openBrand(mBaseActivity, shopId, false);
                }
            },
            (id, isLike) -> {
                // Only likes are tracked; an unlike sends nothing.
                if (isLike){
                    AnalyticsUtil.trackLike(id);
                }
            });
    }

    @Override
    protected void doLoadData(boolean isRefresh) {
        // Refresh and first load run the same request. On success the loading state ends before
        // the ids are shown; on failure only the error state is reported.
        getThisWeekCollocationIds.execute(collocationIds -> {
            notifyLoadComplete();
            indexNewRecyclerView.setCollocationIds(collocationIds);
        }, throwable -> notifyLoadError());
    }
}
