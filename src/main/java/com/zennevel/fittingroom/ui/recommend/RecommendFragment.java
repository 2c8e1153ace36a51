/*
 * Base for fragments that show recommended collocations in a pull-to-refresh list. Use cases
 * arrive by field injection through doInject. The recycler view is bound from the layout named in
 * getPullToRefreshContentViewId, and onViewCreated then hands the use cases to that view.
 * Subclasses supply the ids to show through setRecommendCollocationIds, which also ends the
 * refresh state.
 */
package com.zennevel.fittingroom.ui.recommend;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetBrandRecommends;
import com.zennevel.fittingroom.domain.feed.DailyRecommendsQuery;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.recommend.RecommendCollocationsRecyclerView;

import java.util.List;

import javax.inject.Inject;

public abstract class RecommendFragment extends PullToRefreshFragment {
    @Inject
    DailyRecommendsQuery getDailyRecommends;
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
    GetBrandRecommends getBrandRecommends;
    @BindView(R.id.recommend_collocations_recycle_view)
    RecommendCollocationsRecyclerView recommendCollocationsRecyclerView;

    @Override
    protected void doInject(AppComponent component, AppComponent2 component2) {
        super.doInject(component, component2);
        component2.inject(this);
    }

    public GetBrandRecommends getBrandRecommends() {
        return getBrandRecommends;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.recommend_collocations_recycler_view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecommendCollocationsRecyclerView();
    }

    /**
     * Must run after view binding and injection, because it reads
     * recommendCollocationsRecyclerView and five injected use cases. A subclass that overrides it
     * without calling super leaves the list with no sources and no click handling.
     */
    protected void initRecommendCollocationsRecyclerView() {
        recommendCollocationsRecyclerView.setSources(synthesizeBitmap, getCollocation, addFavoriteCollocation, removeFavoriteCollocation, postActionCollect);
        // A tap on an item inside a collocation opens the detail page for its spuId, using the
        // activity held in mBaseActivity.
        recommendCollocationsRecyclerView.setOnCollocationSkuClickListener(spuId -> {
            PageNavigator.openSpudetail(mBaseActivity, spuId);
        });
    }

    RecommendCollocationsRecyclerView getRV() {
        return recommendCollocationsRecyclerView;
    }

    /**
     * Replaces the list contents with the given ids, then calls notifyLoadComplete so the base
     * fragment leaves its loading state. Both steps run even for an empty list.
     */
    protected void setRecommendCollocationIds(List<Integer> collocationIds) {
        recommendCollocationsRecyclerView.setData(collocationIds);
        notifyLoadComplete();
    }
}
