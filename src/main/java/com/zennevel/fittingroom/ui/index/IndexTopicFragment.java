/*
 * A pull-to-refresh page of topic articles, loaded five at a time by the injected article use case
 * and shown in an ArticleListRecyclerView. The base fragment decides when to call doLoadData. Each
 * successful load moves the page counter forward and hands the results to the list. Item clicks
 * set an analytics page tag before they navigate.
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
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetArticles;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

public class IndexTopicFragment extends PullToRefreshFragment {
    @BindView(R.id.recycler_view)
    ArticleListRecyclerView recyclerView;
    @Inject
    GetArticles getHistoryTopicArticle;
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


    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_index_topic;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    protected boolean needPage() {
        return true;
    }

    @Override
    public RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }

    @Override
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Config runs after super.onViewCreated so that recyclerView is bound, and it passes every
        // injected use case plus the click listener.
        recyclerView.config(getCollocation, synthesizeBitmap, postFollow, postUnFollow, getCurrentAccount, true, new ArticleListRecyclerView.OnArticleListItemClickListenerManager() {
            @Override
            public void onCollocationClicked(int collocationId) {
                // Each handler sets the analytics page tag before it opens the target page.
                AnalyticsUtil.setPageTag("zhuanti_collocation");
                PageNavigator.openCollocation(mBaseActivity, collocationId);
            }

            @Override
            public void onArticleClick(Article article) {
                AnalyticsUtil.setPageTag("zhuanti_topic");
                PageNavigator.openArticle(mBaseActivity, article);
            }

            @Override
            public void onAuthorFollowClick(Customer author) {
            }

            @Override
            public void onAuthorClick(Customer author) {
                AnalyticsUtil.setPageTag("zhuanti_daren");
                PageNavigator.openUserProfile(mBaseActivity, author.getUserId());
            }
        });
    }

    @Override
    protected void doLoadData(boolean refresh) {
        // Marks a load in flight; doResult clears it on success.
        isRequesting = true;
        // getTempPage chooses the page from the refresh flag, and the error path only calls
        // notifyLoadError.
        getHistoryTopicArticle.setPage(getTempPage(refresh))
                .setPageSize(5).execute(articlePageResult -> doResult(articlePageResult, refresh), throwable -> notifyLoadError());
    }

    private void doResult(PageResult<Article> result, boolean refresh) {
        notifyLoadComplete();
        isRequesting = false;
        // page moves forward after every successful load, including a refresh.
        page++;
        // A null or empty next link ends paging. For example, a last page with an empty next sets
        // canLoadMore false, and the list is told that no more items follow.
        canLoadMore = !TextUtils.isEmpty(result.next);
        recyclerView.updateArticleList(result.results, refresh, canLoadMore);
    }
}
