/*
 * Lists articles in two orders, hot and new, and keeps paging separate for each. A scroll listener
 * loads the next page when the list settles on its last item. doLoadData and doResult keep the
 * shared fields page, canLoadMore and isRequesting for the selected order. Meanwhile hotPage,
 * newPage and the per-order load-more flags hold each order's state across switches. Switching
 * order restores that state and fetches only if the order was never loaded, while item clicks go
 * to analytics and PageNavigator.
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
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.feed.ArticlePageTask;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.feed.HotSearchWordsTask;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllArticleFragment extends AppBaseFragment {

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
    HotSearchWordsTask getArticleHotSearchWord;
    @Inject
    ArticlePageTask getArticleListByOrder;

    @BindView(R.id.btn_hot)
    View btnHot;
    @BindView(R.id.btn_new)
    View btnNew;
    @BindView(R.id.recycler_view)
    AllArticleRecyclerView recyclerView;
    @BindView(R.id.filter)
    View filterView;

    /**
     * Next page to request for each order. It starts at 1 and is advanced only by doResult.
     */
    private int hotPage = 1;
    private int newPage = 1;

    /**
     * Set after the first reply for that order, so switching back to it does not fetch again.
     */
    private boolean hasRequestHot;
    private boolean hasRequestNew;

    /**
     * State for the currently selected order; onHotClick and onNewClick copy the saved per-order
     * values into these fields.
     */
    private boolean canLoadMore;
    private boolean canHotLoadMore;
    private boolean canNewLoadMore;
    private int page;
    /**
     * Set when a request starts and cleared on any reply, which stops the scroll listener from
     * starting another page load while one is pending.
     */
    private boolean isRequesting;

    /**
     * Set only when the hot-word reply arrives, so doLoadData calls made before then request the
     * words again.
     */
    private boolean isHasRequestWord;

    @Override
    protected int getTitleResId() {
        return R.string.topic_all;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_all_article_list;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView("moretopiclist");
    }

    @Override
    public void onDestroyView() {
        // The listeners capture this fragment and its view fields, so they are removed when the
        // view goes away.
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView.config(getCollocation, synthesizeBitmap, postFollow, postUnFollow, getCurrentAccount, new AllArticleRecyclerView.OnArticleListItemClickManager() {
            @Override
            public void onArticleClick(Article article) {
                AnalyticsUtil.setPageTag("moretopiclist_topic");
                PageNavigator.openArticle(mBaseActivity, article);
            }

            @Override
            public void onAuthorClick(Customer customer) {
                AnalyticsUtil.setPageTag("moretopiclist_daren");
                PageNavigator.openUserHome(mBaseActivity, customer.getUserId());
            }

            @Override
            public void onHotWordClick(String hotWord) {
                AnalyticsUtil.trackLegacy("moretopiclist", "huati", "label", hotWord);
                PageNavigator.openArticleSearch(mBaseActivity, hotWord, false);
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
            public void onCollocationClicked(int collocationId) {
                AnalyticsUtil.setPageTag("moretopiclist_collocation");
                PageNavigator.openCollocation(mBaseActivity, collocationId);
            }

            @Override
            public void onAuthorFollowClick(Customer customer) {
                AnalyticsUtil.trackLegacy("moretopiclist", "guanzhu", "label", customer.getUserId(), "label1", customer.getNickName());
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int filterPosition = AllArticleFragment.this.recyclerView.getFilterPosition();
                // filterView acts as a pinned copy of the filter row. It shows once that row is
                // the first visible item or has scrolled above it, and it hides while the row is
                // lower down or getFilterPosition is negative.
                filterView.setVisibility(filterPosition >= 0 && filterPosition <= linearLayoutManager.findFirstVisibleItemPosition() ? View.VISIBLE : View.GONE);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page only when scrolling stops with the last adapter item
                // visible, more pages exist and no request is pending.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && canLoadMore && !isRequesting && layoutManager.findLastVisibleItemPosition() == (recyclerView.getAdapter().getItemCount() - 1)) {
                    doLoadData(false);
                }
            }
        });
        // New is the initial order, and its first page is fetched as a refresh.
        btnNew.setSelected(true);
        doLoadData(true);
    }

    protected void doLoadData(boolean refreshData) {
        isRequesting = true;
        if (!isHasRequestWord) {
            getArticleHotSearchWord.execute(data -> {
                isHasRequestWord = true;
                if (data.data != null) {
                    recyclerView.setHotSearchWord(data.data);
                }
            });
        }
        // A refresh always restarts at page 1; otherwise the selected order's saved page is used.
        page = isHotSelected() ? hotPage : newPage;

        if (refreshData) {
            page = 1;
        }
        // requestHot and requestPage are captured because the selection and the shared page field
        // may change before the reply arrives. Sort type 1 asks for hot and 2 asks for new.
        final boolean requestHot = isHotSelected();
        final int requestPage = page;
        getArticleListByOrder.setPage(page)
                .setSortType(requestHot ? 1 : 2)
                .execute(result -> {
                    // A reply for the order that is no longer selected is dropped.
                    if (requestHot != isHotSelected()) {
                        isRequesting = false;
                        return;
                    }
                    // Puts back the page this request used, since switching away and back in
                    // between may have overwritten it.
                    page = requestPage;
                    doResult(result, refreshData);
                });
    }

    private void doResult(PageResult<Article> result, boolean refreshData) {
        isRequesting = false;
        // For example, a refresh of new requests page 1, and its reply stores 2 in newPage for the
        // next load. A null or empty next link ends paging for that order.
        page = page + 1;
        canLoadMore = !TextUtils.isEmpty(result.next);
        // This matches the request's order, because doLoadData drops replies for the other order.
        if (isHotSelected()) {
            hasRequestHot = true;
            hotPage = page;
            canHotLoadMore = canLoadMore;
        } else {
            hasRequestNew = true;
            newPage = page;
            canNewLoadMore = canLoadMore;
        }
        recyclerView.updateArticleList(result.results, refreshData, canLoadMore);
    }

    @OnClick(R.id.btn_hot)
    public void onHotClick() {
        btnHot.setSelected(true);
        btnNew.setSelected(false);
        // Restores hot's saved paging state and scrolls to the top. Only the first selection of
        // hot triggers a fetch.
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
        // Mirrors onHotClick for the new order.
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
        // Runs on the main thread, so the list can be updated directly.
        recyclerView.updateConcernStatus(onFollowChangeEvent);
    }
}
