/*
 * Screen that lists popular people on a pull-to-refresh page, backed by a paged customer fetch
 * that Dagger injects through appComponent2. doLoadData requests one page, and each successful
 * result moves the page counter forward, decides whether more pages exist and passes the customers
 * to PopularPersonListRecyclerView. Row clicks there open the chosen user's page.
 */
package com.zennevel.fittingroom.ui.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.feed.FetchCustomerPage;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import javax.inject.Inject;

public class PopularPersonListFragment extends PullToRefreshFragment{

    @BindView(R.id.recycler_view)
    PopularPersonListRecyclerView recyclerView;

    @Inject
    FetchCustomerPage getPopularPersonByPage;

    @Override
    protected int getTitleResId() {
        return R.string.all_popular_person;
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
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_popular_person_list;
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
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView(new String[]{"alldaren"});
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the analytics page tag first, then opens the author's page by user id.
        recyclerView.setOnAuthorClickListener(author -> {
            AnalyticsUtil.setPageTag("alldaren_daren");
            PageNavigator.reservedRouteFour(mBaseActivity, author.getUserId());
        });
    }

    @Override
    protected void doLoadData(boolean clear) {
        isRequesting = true;
        getPopularPersonByPage.setPageNo(getTempPage(clear)).execute(pageResult -> {
            notifyLoadComplete();
            isRequesting = false;
            page++;
            canLoadMore = !TextUtils.isEmpty(pageResult.next);
            recyclerView.updateAuthorList(pageResult.results, clear, canLoadMore);
        }, throwable -> {
            notifyLoadError();
        });
    }
}
