/*
 * Shows a paged, pull-to-refresh list of history topic articles and lets the user like or unlike
 * them. doLoadData requests the current page through the GetHistoryTopicArticle interactor and
 * hands the results to the recycler view, which clears the list on refresh and appends to it
 * otherwise. A scroll listener asks for the next page once the last row is visible. Like taps in
 * the list reach sendLike, which updates the row at once, posts the change on the event bus and
 * calls the like or unlike interactor, posting a reversing event if that call fails. The page,
 * isRequesting and canLoadMore fields are shared by the load callbacks and the scroll listener.
 */
package com.zennevel.fittingroom.ui.topic;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.UserComponent;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.collocation.GetHistoryTopicArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.LikeArticle;
import com.zennevel.fittingroom.domain.interactor.jarvis.RemoveLikeArticle;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.ui.index.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.util.Sensors;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HistoryTopicFragment extends PullToRefreshFragment {

    @BindView(R.id.recycler_view)
    HistoryTopicRecyclerView recyclerView;
    @Inject
    GetCurrentAccount getCurrentAccount;
    @Inject
    LikeArticle likeArticle;
    @Inject
    RemoveLikeArticle removeLikeArticle;
    @Inject
    GetHistoryTopicArticle getHistoryTopicArticle;
    /**
     * Page number of the last request, starting at 1; it is raised before a load-more request and
     * put back if that request fails.
     */
    int page = 1;

    @Override
    protected int getTitleResId() {
        return R.string.topic_history;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_history_topic;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the adapter the account interactor and routes every like or unlike tap in a row to
        // sendLike.
        recyclerView.setGetCurrentAccount(getCurrentAccount);
        recyclerView.setHistoryItemClickListenerManager(event -> {
            sendLike(event);
        });
    }

    /**
     * isRequesting stops the scroll listener from starting a second load while one is in flight;
     * canLoadMore records whether the last page came back full.
     */
    boolean isRequesting;
    boolean canLoadMore;

    @Override
    protected void doLoadData(boolean isPullToRefresh) {
        isRequesting = true;
        // Kept so a failed request can roll page back. For example, on page 3 a load-more sets
        // page to 4; if that fails, page returns to 3, so the next scroll asks for 4 again.
        int previousPage = page;
        if (!isPullToRefresh)
            page++;
        else
            page = 1;
        getHistoryTopicArticle.setPage(page).execute((PageResult pageReply) -> {
            notifyLoadComplete();
            isRequesting = false;
            // a full page of 10 means more may follow
            canLoadMore = pageReply.results.size() >= 10;
            // isPullToRefresh doubles as the clear flag, so a refresh replaces the list and a
            // load-more appends to it.
            recyclerView.updateArticleBannerList(pageReply.results, isPullToRefresh, canLoadMore);
        }, e -> {
            // A failure shows nothing new: it only resets the flag, restores the page and stops
            // the refresh indicator.
            isRequesting = false;
            page = previousPage;
            notifyLoadComplete();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // The check runs only when scrolling stops. The next page loads when the last
                    // visible position is the final adapter index, for example position 19 of 20
                    // items.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (canLoadMore && !isRequesting)
                            if (linearLayoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                                doLoadData(false);
                            }
                    }
                }
            }
        });
    }

    @Override
    protected void doInject(AppComponent appComponent, UserComponent userComponent) {
        userComponent.inject(this);
    }

    /**
     * Runs on the main thread so the adapter can be changed here; it applies like changes posted
     * on the bus to the matching row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onArticleLikeChange(OnArticleLikeChangeEvent event) {
        recyclerView.updateLikeStatus(event);
    }

    /**
     * The event already carries the new like flag and count. It is posted on the bus and applied
     * locally before the server call is made. If the call fails, a reversing event is posted with
     * the flag flipped and the count moved back by one. For example, a like that raised the count
     * to 5 and then failed posts count 4, not liked.
     */
    final void sendLike(OnArticleLikeChangeEvent event) {
        mEventBus.post(event);
        onArticleLikeChange(event);
        Sensors.trackEvent("moreselection", "like", "label", event.getArticleId());
        if (event.isLike()) {
            likeArticle.setArticleId(event.getArticleId()).execute(aVoid -> {
            }, throwable -> {
                mEventBus.post(new OnArticleLikeChangeEvent(event.getArticleId(), event.getLikeCount() - 1, !event.isLike()));
            });
        } else {
            removeLikeArticle.setArticleId(event.getArticleId()).execute(aVoid -> {
            }, throwable -> {
                mEventBus.post(new OnArticleLikeChangeEvent(event.getArticleId(), event.getLikeCount() + 1, !event.isLike()));
            });
        }
    }

}
