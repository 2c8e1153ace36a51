/*
 * Abstract base for list screens hosted in a PullToRefreshLayout. It puts the subclass content
 * layout into that layout and routes both pull-to-refresh and the initial load to doLoadData(true)
 * through loadData. When needPage is true and a RecyclerView is supplied, a scroll listener
 * requests the next page with doLoadData(false) once scrolling stops on the last adapter item.
 * Subclasses own canLoadMore, isRequesting and page, and they call the notify methods to switch
 * the layout between loading, content, error and empty views.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.PullToRefreshLayout;

public abstract class PullToRefreshFragment extends AppBaseFragment {
    protected PullToRefreshLayout pullToRefreshLayout;
    protected boolean canLoadMore;
    protected boolean isRequesting;
    protected int page = 1;

    /**
     * Resets page only when the flag is true, otherwise it returns the current page unchanged.
     * With page 3, getTempPage(true) sets page to 1 and returns 1, while getTempPage(false)
     * returns 3.
     */
    protected int getTempPage(boolean canLoadMore) {
        if (canLoadMore) page = 1;
        return page;
    }

    /**
     * The default of false turns off scroll-triggered paging; a subclass must return true and also
     * supply getRefreshRecyclerView to get it.
     */
    protected boolean needPage() {
        return false;
    }

    protected RecyclerView getRefreshRecyclerView() {
        return null;
    }

    protected abstract int getPullToRefreshContentViewId();

    @Override
    public void onDestroyView() {
        // Removes the listener added in onViewCreated so it cannot start loads after the view is
        // gone.
        if (getRefreshRecyclerView() != null)
            getRefreshRecyclerView().clearOnScrollListeners();
        super.onDestroyView();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The inflated layout must contain pull_to_refresh_layout, or the next line throws a
        // NullPointerException.
        pullToRefreshLayout = view.findViewById(R.id.pull_to_refresh_layout);
        pullToRefreshLayout.setContentLayout(getPullToRefreshContentViewId());
        pullToRefreshLayout.setOnRefreshListener(() -> loadData(true));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (needPage() && getRefreshRecyclerView() != null) {
            getRefreshRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        // Loads the next page only when scrolling has stopped, more data exists,
                        // no request is in flight, and the last adapter item is visible. For
                        // example, with 20 items, loading needs findLastVisibleItemPosition to
                        // return 19.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && canLoadMore && !isRequesting
                                && linearLayoutManager.findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                            doLoadData(false);
                        }
                    } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                        // Each span reports its own last visible position, and the largest one
                        // decides whether the end is reached. For example, two spans reporting
                        // [18, 19] give 19.
                        int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
                        ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                        int lastVisibleItemPosition = findMax(lastPositions);
                        if (newState == RecyclerView.SCROLL_STATE_IDLE
                                && canLoadMore && !isRequesting
                                && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                            doLoadData(false);
                        }
                    }
                }
            });
        }
        if (shouldLoadOnViewCreated()) {
            loadData(true);
        }
    }

    protected boolean shouldLoadOnViewCreated() {
        return true;
    }

    protected void loadData(boolean isReset) {
        // Posting defers the work to the layout's message queue, so the loading view is shown and
        // doLoadData starts after the current callback returns.
        pullToRefreshLayout.post(() -> {
            pullToRefreshLayout.showLoading();
            doLoadData(isReset);
        });
    }

    protected abstract void doLoadData(boolean isReset);

    protected void notifyLoadComplete() {
        pullToRefreshLayout.showContent();
    }

    public void notifyLoadError() {
        // isRequesting is cleared only in paging mode, which lets the scroll listener ask for the
        // failed page again.
        if (needPage()) {
            isRequesting = false;
        }
        pullToRefreshLayout.showError();
    }

    public void notifyLoadEmpty() {
        pullToRefreshLayout.showEmpty();
    }

    /**
     * Assumes at least one span; an empty array would throw on the first read.
     */
    private int findMax(int[] lastPositions) {
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }

    protected void onLoading() {
        pullToRefreshLayout.showLoading();
    }
}
