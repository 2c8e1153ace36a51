/*
 * Shows a paged, pull-to-refresh list of concern entries in an IndexConcernRecyclerView, with
 * PullToRefreshFragment taking the layouts, title and paging switches from the overrides below.
 * Once injection has filled the use-case fields, onViewCreated hands them to the recycler view
 * together with a click manager. That manager sets an analytics page tag and then opens an
 * article, user home, collocation or brand. doLoadData requests one page through
 * IndexConcernPageUseCase and pushes the results into the recycler view, keeping page and
 * canLoadMore in step with each response. Follow changes posted on the event bus are forwarded to
 * the recycler view on the main thread.
 */
package com.zennevel.fittingroom.ui.concern;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.IndexConcernPageUseCase;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IndexConcernMoreFragment extends PullToRefreshFragment {
    @BindView(R.id.recycler_view)
    IndexConcernRecyclerView recyclerView;

    /**
     * These fields are filled by IndexConcernMoreFragment_MembersInjector, which assigns them
     * directly, so they must stay non-private; onViewCreated passes all of them except
     * getIndexConcernDataAll on to the recycler view.
     */
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    IndexConcernPageUseCase getIndexConcernDataAll;

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_index_concern_more;
    }

    /**
     * Turns paging on, which doLoadData supports by advancing page and setting canLoadMore after
     * each response.
     */
    @Override
    protected boolean needPage() {
        return true;
    }

    @Override
    protected RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }

    @Override
    protected int getTitleResId() {
        return R.string.more_popular_and_brand;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    /**
     * Kept true because onFollowChange below relies on event-bus delivery to learn about follow
     * changes.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.setHasConcern(false);
        // The listener is the only place this screen reacts to taps, and each handler sets an
        // analytics page tag before opening its target from mBaseActivity.
        recyclerView.initConfig(getCollocation, synthesizeBitmap, getCurrentAccount, postFollow, postUnFollow, new IndexConcernRecyclerView.OnIndexConcernClickManager() {
            @Override
            public void onArticleClick(Article article) {
                AnalyticsUtil.setPageTag("guanzhu_topic");
                PageNavigator.openArticle(IndexConcernMoreFragment.this.mBaseActivity, article);
            }

            @Override
            public void onAuthorClick(Customer customer) {
                AnalyticsUtil.setPageTag("guanzhu_daren");
                PageNavigator.openUserHome(IndexConcernMoreFragment.this.mBaseActivity, customer.getUserId());
            }

            @Override
            public void onArticleCollocationClick(int collocationId) {
                AnalyticsUtil.setPageTag("guanzhutopic_collocation");
                PageNavigator.openCollocation(IndexConcernMoreFragment.this.mBaseActivity, collocationId);
            }

            @Override
            public void onArticleCollocationMoreClick(Article article) {
                AnalyticsUtil.setPageTag("guanzhu_topic");
                PageNavigator.openArticle(IndexConcernMoreFragment.this.mBaseActivity, article);
            }

            @Override
            public void onShopCollocationMoreClick(ShopInfo shopInfo) {
                AnalyticsUtil.setPageTag("guanzhu_brand");
                PageNavigator.openBrand(IndexConcernMoreFragment.this.mBaseActivity, shopInfo.getShopowner_id(), false);
            }

            @Override
            public void onShopClick(ShopInfo shopInfo) {
                AnalyticsUtil.setPageTag("guanzhu_pinpai");
                PageNavigator.openBrand(IndexConcernMoreFragment.this.mBaseActivity, shopInfo.getShopowner_id(), false);
            }

            @Override
            public void onShopCollocationClick(int collocationId) {
                AnalyticsUtil.setPageTag("guanzhu_collocation");
                PageNavigator.openCollocation(IndexConcernMoreFragment.this.mBaseActivity, collocationId);
            }

            @Override
            public void onCollocationArticleClick(CollocationArticle collocationArticle) {
            }

            @Override
            public void onRecommendMoreClick() {
            }

            // Only records a legacy analytics event with the user id and nickname; no page is
            // opened.
            @Override
            public void onAuthorFollowClick(Customer customer) {
                AnalyticsUtil.trackLegacy("guanzhu", "guanzhu", "label", customer.getUserId(), "label1", customer.getNickName());
            }

            @Override
            public void onShopFollowClick(ShopInfo shopInfo) {
                AnalyticsUtil.trackLegacy("guanzhu", "guanzhu", "label", shopInfo.getShopowner_id(), "label1", shopInfo.getBrand_name());
            }
        });
    }

    /**
     * Loads one page, using getTempPage(paging) for the page number. The callback clears
     * isRequesting, advances page and sets canLoadMore from whether the response names a next
     * page. For example, a response whose next is empty sets canLoadMore to false, and that false
     * is passed into setIndexConcernDataList with the results.
     */
    @Override
    protected void doLoadData(final boolean paging) {
        getIndexConcernDataAll.setPageNumber(getTempPage(paging)).execute(result -> {
            notifyLoadComplete();
            isRequesting = false;
            // page advances after every response, whether it came from a refresh or a load-more.
            page++;
            canLoadMore = !TextUtils.isEmpty(result.next);
            recyclerView.setIndexConcernDataList(result.results, paging, canLoadMore, false);
        });
    }

    /**
     * Delivered on the main thread because the handler touches the recycler view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent event) {
        recyclerView.updateConcernStatus(event);
    }
}
