/*
 * Shows a paged, pull-to-refresh list of collocation articles and reports user actions to
 * analytics. Each load runs the injected factory's interactor for one page. The result then goes
 * through doResult, which advances the page counter, sets canLoadMore from the response's next
 * link and passes the items to the recycler view. onViewCreated configures the recycler view with
 * the injected use cases and click callbacks, then lets the factory's init decide whether the
 * screen stays open. Follow changes posted on the event bus are applied to the visible rows on the
 * main thread, and the fragment arguments choose which analytics labels are sent.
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
import com.zennevel.fittingroom.di.FragmentComponent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.domain.model.account.Customer;
import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.event.OnFollowChangeEvent;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollocationArticleListFragment extends PullToRefreshFragment {

    /**
     * Supplies the per-page load interactor and, through init, decides whether this screen can run
     * at all.
     */
    @Inject
    CollocationArticleListFactory collocationArticleListFactory;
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
    /**
     * Bound by ButterKnife from the pull-to-refresh content layout and returned to the base class
     * as the refreshable list.
     */
    @BindView(R.id.recycler_view)
    CollocationArticleRecyclerView recyclerView;

    @Override
    protected int getTitleResId() {
        return R.string.collocation_article;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_collocation_article_list;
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
    protected void doInject(AppComponent appComponent, FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // Bundle.getString returns null when the key is absent, so the event may be tracked with a
        // null label; getArguments() itself is assumed non-null here.
        String searchWord = getArguments().getString("searchWord");
        if (isHuaTi()) {
            AnalyticsUtil.trackLegacy("huatihejilist", null, "label", searchWord);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // config runs before the factory is initialised because binding an article row uses the
        // click manager and the services passed here.
        recyclerView.config(getCollocation, synthesizeBitmap, postFollow, postUnFollow, getCurrentAccount, new CollocationArticleRecyclerView.OnCollocationRecyclerClickManager() {
            @Override
            public void onCollocationArticleClick(CollocationArticle collocationArticle) {

                // Only sets the page tag; this callback does no navigation of its own.
                if (isHuaTi()) {
                    AnalyticsUtil.setPageTag("huatihejilist_heji");
                } else {
                    AnalyticsUtil.setPageTag("searchresult_heji");
                }
            }

            @Override
            public void onAuthorClick(Customer author) {

                if (isHuaTi()) {
                    AnalyticsUtil.setPageTag("huatihejilist_daren");
                } else {
                    AnalyticsUtil.setPageTag("searchresult_daren");
                }
                // The tag is set first and the author's home page is then opened for that author's
                // user id.
                PageNavigator.openUserHome(mBaseActivity, author.getUserId());
            }

            @Override
            public void onAuthorFollowClick(Customer author) {

                if (isHuaTi()) {
                    // Only tracks the tap; the follow state shown in the list changes when an
                    // OnFollowChangeEvent reaches onFollowChange.
                    AnalyticsUtil.trackLegacy("huatihejilist", "guanzhu", "label", author.getUserId(), "label1", author.getNickName());
                } else {
                    AnalyticsUtil.trackLegacy("searchresult", "guanzhu", "label", author.getUserId(), "label1", author.getNickName());
                }
            }
        });
        // If the factory refuses this fragment, the fragment finishes instead of showing an empty
        // list.
        if (!collocationArticleListFactory.init(this)) {
            finish();
        }
    }

    @Override
    protected void doLoadData(boolean forceRefresh) {
        // Marks a request as in flight so the base class can see it; doResult clears it on
        // success.
        isRequesting = true;
        // getTempPage(forceRefresh) picks the page to request, and forceRefresh is passed on so a
        // refresh replaces the list instead of appending to it.
        collocationArticleListFactory.getLoadDataInteractor(getTempPage(forceRefresh)).execute(collocationArticlePageResult
                        -> doResult(collocationArticlePageResult, forceRefresh),
                e -> notifyLoadError());
    }

    private void doResult(PageResult<CollocationArticle> result, boolean forceRefresh) {
        notifyLoadComplete();
        isRequesting = false;
        // The page counter moves on only here, after a successful response.
        page++;
        // TextUtils.isEmpty treats null and "" alike, so a response with no next link ends paging
        // and the footer shows the no-more text.
        canLoadMore = !TextUtils.isEmpty(result.next);
        recyclerView.updateArticleList(result.results, forceRefresh, canLoadMore);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowChange(OnFollowChangeEvent onFollowChangeEvent) {
        // Runs on the main thread because it changes adapter rows.
        recyclerView.updateConcernStatus(onFollowChangeEvent);
    }

    private boolean isHuaTi() {
        // Bundle.getInt returns 0 for a missing key, so without this argument the list counts as
        // not huati and the search-result labels are used.
        return getArguments().getInt("collocation_article_type") == 2;
    }
}
