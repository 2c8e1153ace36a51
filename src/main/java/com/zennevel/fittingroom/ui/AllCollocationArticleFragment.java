/*
 * Hosts the article list with hot and new tabs, pages each tab separately, and keeps a sticky copy
 * of the filter above the list. The list holds the tab selection, while the fragment keeps a
 * next-page number and a load-more flag for each tab. It restores those on a tab switch and
 * fetches a first page only the first time a tab is shown. Loading starts in onViewCreated and
 * continues from a scroll listener once the last row is reached.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.CollocationArticlePageTask;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.TrendingSearchWordsTask;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.util.PageNavigator;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllCollocationArticleFragment extends AppBaseFragment {

    @BindView(R.id.filter)
    View filterView;
    @BindView(R.id.recycler_view)
    AllCollocationArticleRecyclerView recyclerView;
    @BindView(R.id.btn_hot)
    View btnHot;
    @BindView(R.id.btn_new)
    View btnNew;

    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    CollocationArticlePageTask getCollocationArticleByOrder;
    @Inject
    TrendingSearchWordsTask getCollocationArticleHotSearchWord;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    FollowUser postFollow;
    @Inject
    FollowUser2 postUnFollow;
    @Inject
    AccountUseCase2 getCurrentAccount;

    /**
     * Next page to request for each tab; both start at 1 and move forward in doResult.
     */
    private int hotPage = 1;
    private int newPage = 1;
    private int page;
    private boolean isHasRequestWord;
    /**
     * True from the start of a request until its response is handled or dropped; while it is true
     * the scroll listener starts no further load.
     */
    private boolean isRequesting;
    private boolean canLoadMore;
    private boolean canHotLoadMore;
    private boolean canNewLoadMore;
    /**
     * Record whether each tab has had a response, so a later switch to that tab reuses its kept
     * data instead of refreshing.
     */
    private boolean hasRequestNew;
    private boolean hasRequestHot;

    @Override
    protected int getTitleResId() {
        return R.string.all_collocation_article;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_all_collocation_article_list;
    }

    @Override
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("morehejilist");
    }

    @Override
    public void onDestroyView() {
        // Both scroll listeners touch filterView and this fragment, so they are removed before the
        // view is torn down.
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.config(getCollocation, synthesizeBitmap, postFollow, postUnFollow, getCurrentAccount, new AllCollocationArticleRecyclerView.OnCollocationArticleItemClickManager() {
            @Override
            public void onCollocationArticleClick(CollocationArticle collocationArticle) {
                AnalyticsUtil.trackEvent("morehejilist_heji");
            }

            @Override
            public void onAuthorClick(Customer customer) {
                AnalyticsUtil.trackEvent("morehejilist_daren");
                PageNavigator.openUserHome(mBaseActivity, customer.getUserId());
            }

            @Override
            public void onHotWordClick(String word) {
                AnalyticsUtil.trackLegacy("morehejilist", "huati", "label", word);
                PageNavigator.openCollocationArticleSearch(mBaseActivity, word, false);
            }

            @Override
            public void onHotFilterClick() {
                onHotClick();
            }

            @Override
            public void onNewFilterClick() {
                onNewClick();
            }

            @Override
            public void onAuthorFollowClick(Customer customer) {
                AnalyticsUtil.trackLegacy("morehejilist", "guanzhu", "label", customer.getUserId(), "label1", customer.getNickName());
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int pos = AllCollocationArticleFragment.this.recyclerView.getFilterPosition();
                // The sticky filter shows once the list's own filter row is at or above the first
                // visible row, and hides while that row is still further down.
                filterView.setVisibility(pos >= 0 && pos <= layoutManager.findFirstVisibleItemPosition() ? View.VISIBLE : View.GONE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Only a scroll that has settled with the last adapter item visible loads the next
                // page, and only if more pages remain and no request is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore && !isRequesting && linearLayoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                    doLoadData(false);
                }
            }
        });
        btnNew.setSelected(true);
        doLoadData(true);
    }

    protected void doLoadData(boolean isRefresh) {
        isRequesting = true;
        // Hot words are requested on every load until one response arrives, because
        // isHasRequestWord is set only in the callback.
        if (!isHasRequestWord) {
            getCollocationArticleHotSearchWord.execute(hotSearchWordData -> {
                isHasRequestWord = true;
                if (hotSearchWordData.data != null) {
                    recyclerView.setHotSearchWord((List) hotSearchWordData.data);
                }
            });
        }
        page = isHotSelected() ? hotPage : newPage;
        if (isRefresh) {
            page = 1;
        }
        // The page and tab are captured because a tab switch during the request rewrites page.
        final int requestPage = page;
        final boolean requestHot = isHotSelected();
        getCollocationArticleByOrder.setPage(page).setSortType(requestHot ? 1 : 2).execute(result -> {
            // A response for a tab that is no longer selected is dropped. If that tab never had a
            // response, the next switch to it refreshes again.
            if (requestHot != isHotSelected()) {
                isRequesting = false;
                return;
            }
            page = requestPage;
            doResult(result, isRefresh);
        });
    }

    private void doResult(PageResult<CollocationArticle> result, boolean isRefresh) {
        isRequesting = false;
        // Example: after page 1 arrives, the next request asks for page 2. Loading continues while
        // the response's next value is non-empty.
        page++;
        canLoadMore = !TextUtils.isEmpty(result.next);
        // Responses for a tab that is no longer selected are dropped before this runs, so the
        // selected tab is the one that was requested.
        if (isHotSelected()) {
            hasRequestHot = true;
            hotPage = page;
            canHotLoadMore = canLoadMore;
        } else {
            hasRequestNew = true;
            newPage = page;
            canNewLoadMore = canLoadMore;
        }
        recyclerView.updateArticleList(result.results, isRefresh, canLoadMore);
    }

    @OnClick(R.id.btn_hot)
    public void onHotClick() {
        btnHot.setSelected(true);
        btnNew.setSelected(false);
        // Restores the hot tab's paging state before the list switches, then jumps to the top; a
        // refresh follows only if this tab has never been loaded.
        page = hotPage;
        canLoadMore = canHotLoadMore;
        recyclerView.setHotSelected(true, canLoadMore);
        recyclerView.scrollToPosition(0);
        if (!hasRequestHot) {
            doLoadData(true);
        }
    }

    @OnClick(R.id.btn_new)
    public void onNewClick() {
        btnHot.setSelected(false);
        btnNew.setSelected(true);
        page = newPage;
        canLoadMore = canNewLoadMore;
        recyclerView.setHotSelected(false, canLoadMore);
        recyclerView.scrollToPosition(0);
        if (!hasRequestNew) {
            doLoadData(true);
        }
    }

    private boolean isHotSelected() {
        return recyclerView.isHotSelected();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent onFollowChangeEvent) {
        recyclerView.updateConcernStatus(onFollowChangeEvent);
    }
}
