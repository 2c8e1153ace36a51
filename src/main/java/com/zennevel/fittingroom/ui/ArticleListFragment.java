/*
 * Shows a pull-to-refresh, paged list of articles whose source is chosen by the "article_type"
 * argument. After the base onViewCreated fills the injected fields, the recycler view gets its use
 * cases and a click listener, and ArticleListFactory reads the arguments. doLoadData asks the
 * factory for a page request, and doResult hands the rows and the more-pages flag to the recycler
 * view. Follow changes posted on the EventBus update the authors' follow state in the rows.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.usecase.BaseUseCase;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.index.ArticleListRecyclerView;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArticleListFragment extends PullToRefreshFragment {

    @BindView(R.id.recycler_view)
    ArticleListRecyclerView recyclerView;

    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;
    @Inject
    ArticleListFactory articleListFactory;


    @Override
    protected int getTitleResId() {
        return R.string.article;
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
    protected boolean needPage() {
        return true;
    }

    @Override
    protected RecyclerView getRefreshRecyclerView() {
        return recyclerView;
    }

    @Override
    protected void doInject(AppComponent mainApplication, AppComponent2 applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }


    @Override
    public void onResumeView() {
        super.onResumeView();

        // The same "searchWord" argument that ArticleListFactory reads; it is tracked as the label
        // only on topic lists.
        String label = getArguments().getString("searchWord");
        if (isHuaTi()) {
            AnalyticsUtil.trackLegacy("huatitopiclist", null, "label", label);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come after super.onViewCreated, because the use cases passed here are only injected
        // there.
        recyclerView.config(getCollocation, synthesizeBitmap, postFollow, postUnFollow, getCurrentAccount, false,
                new ArticleListRecyclerView.OnArticleListItemClickListenerManager() {
                    // Each click first sets a page tag naming where the user came from, topic list
                    // or search result, and then opens the target page.
                    @Override
                    public void onCollocationClicked(int id) {
                        if (isHuaTi()) {
                            AnalyticsUtil.setPageTag("huatitopiclist_collocation");
                        } else {
                            AnalyticsUtil.setPageTag("searchresult_collocation");
                        }
                        PageNavigator.openCollocation(mBaseActivity, id);
                    }

                    @Override
                    public void onArticleClick(Article article) {
                        if (isHuaTi()) {
                            AnalyticsUtil.setPageTag("huatitopiclist_topic");
                        } else {
                            AnalyticsUtil.setPageTag("searchresult_topic");
                        }
                        PageNavigator.openArticle(mBaseActivity, article);
                    }

                    @Override
                    public void onAuthorClick(Customer customer) {
                        if (isHuaTi()) {
                            AnalyticsUtil.setPageTag("huatitopiclist_daren");
                        } else {
                            AnalyticsUtil.setPageTag("searchresult_daren");
                        }
                        PageNavigator.openUserHome(mBaseActivity, customer.getUserId());
                    }

                    // Only records the follow click for analytics, with the author's id and
                    // nickname.
                    @Override
                    public void onAuthorFollowClick(Customer customer) {
                        if (isHuaTi()) {
                            AnalyticsUtil.trackLegacy("huatitopiclist", "guanzhu", "label", customer.getUserId(), "label1", customer.getNickName());
                        } else {
                            AnalyticsUtil.trackLegacy("searchresult", "guanzhu", "label", customer.getUserId(), "label1", customer.getNickName());
                        }
                    }
                });

        // finish() is called when ArticleListFactory rejects the arguments, e.g. a topic list
        // whose search word is empty.
        if (!articleListFactory.init(this)) {
            finish();
        }
    }

    @Override
    protected void doLoadData(boolean cleanList) {
        // Set before the request and cleared in doResult; the error callback only calls
        // notifyLoadError.
        isRequesting = true;

        BaseUseCase<PageResult<Article>> interactor = articleListFactory.getLoadDataInteractor(getTempPage(cleanList));

        interactor.execute(articlePage -> {
            doResult(articlePage, cleanList);
        }, throwable -> {
            notifyLoadError();
        });
    }

    private void doResult(PageResult<Article> articlePage, boolean cleanList) {
        notifyLoadComplete();
        isRequesting = false;

        // The page counter advances only on success, and more pages are offered while the
        // response's next is non-empty; a next of null or "" sets canLoadMore to false.
        page++;
        canLoadMore = !TextUtils.isEmpty(articlePage.next);
        recyclerView.updateArticleList(articlePage.results, cleanList, canLoadMore);
    }

    /**
     * Delivered on the main thread so the recycler view can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent event) {
        recyclerView.updateConcernStatus(event);
    }

    /**
     * True only for article_type HUATI (2); search and collocation lists get the "searchresult"
     * tags and events instead.
     */
    private boolean isHuaTi() {
        return getArguments().getInt("article_type") == ArticleListFactory.HUATI;
    }
}
