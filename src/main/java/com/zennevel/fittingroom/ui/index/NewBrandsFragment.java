/*
 * A pull-to-refresh page of shops that have new collocations, loaded ten per page into a
 * NewBrandsRecyclerView under the brand_new title. The base fragment calls doLoadData, and the
 * success lambda moves the page forward and passes the results to the list. Click handlers log
 * analytics events and then open either a collocation or an article search for the shop's owner.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetNewCollocationShops;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

public class NewBrandsFragment extends PullToRefreshFragment {
    @BindView(R.id.recycler_view)
    NewBrandsRecyclerView recyclerView;
    @Inject
    GetNewCollocationShops getHasNewCollocationShopByPage;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;

    @Override
    protected int getTitleResId() {
        return R.string.brand_new;
    }

    @Override
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected boolean needPage() {
        return true;
    }

    @Override
    protected RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_new_brands;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list gets the detail loader and image interactor for drawing items, and this
        // listener for its five kinds of click.
        recyclerView.config(getCollocation, synthesizeBitmap, new NewBrandsRecyclerView.IndexBrandClickListener() {
            @Override
            public void onCollocationClick(int collocationId) {
                // The page tag is set before the collocation page is opened.
                AnalyticsUtil.setPageTag("pinpai_collocation");
                PageNavigator.openCollocation(mBaseActivity, collocationId);
            }

            @Override
            public void onCollocationMoreClick(ShopInfo shopInfo) {
                // The brand name is logged as the label value, given as a key/value pair in the
                // array.
                AnalyticsUtil.trackLegacy("pinpai", "morecollocation",
                        new Object[]{"label", shopInfo.getBrand_name()});
                // The more link and the brand banner both search by shop owner with the flag true;
                // the all-brand and newcoming-banner handlers pass false.
                PageNavigator.openArticleSearch(mBaseActivity, shopInfo.toShop().getShopowner(), true);
            }

            @Override
            public void onBrandBannerClick(ShopInfo shopInfo) {
                AnalyticsUtil.trackLegacy("pinpai", "new",
                        new Object[]{"label", shopInfo.getBrand_name()});
                PageNavigator.openArticleSearch(mBaseActivity, shopInfo.toShop().getShopowner(), true);
            }

            @Override
            public void onAllBrandClick(Shop shop) {
                // This handler already receives a Shop, so there is no toShop conversion, and no
                // event is logged.
                PageNavigator.openArticleSearch(mBaseActivity, shop.getShopowner(), false);
            }

            @Override
            public void onBannerClick(ShopInfo shopInfo) {
                AnalyticsUtil.trackLegacy("pinpai", "newcoming",
                        new Object[]{"label", shopInfo.getBrand_name()});
                PageNavigator.openArticleSearch(mBaseActivity, shopInfo.toShop().getShopowner(), false);
            }
        });
    }

    @Override
    protected void doLoadData(boolean refresh) {
        // Marks a load in flight until the success lambda clears it.
        isRequesting = true;
        getHasNewCollocationShopByPage
                .setPageSize(10)
                .setPage(getTempPage(refresh))
                .execute(shopInfos -> {
                    notifyLoadComplete();
                    isRequesting = false;
                    // page moves forward after every successful load, including refreshes.
                    page++;
                    // A null or empty next link marks the last page: canLoadMore becomes false and
                    // the list is told not to expect more.
                    canLoadMore = !TextUtils.isEmpty(shopInfos.next);
                    recyclerView.updateHasNewCollocationList(shopInfos.results, refresh, canLoadMore);
                }, throwable -> notifyLoadError());
    }
}
