package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.widget.PullToRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged list page: getContentLayoutId is shown inside a pull-to-refresh layout, loadData(true)
 * loads the first page once the fields are injected, and subclasses keep page, hasMore and
 * isLoading while they load further pages.
 */
public abstract class BaseFragment extends BaseFragment2 {

    protected int page;
    protected boolean hasMore = true;
    protected boolean isLoading;
    protected PullToRefreshLayout refreshLayout;
    public EventBus eventBus = EventBus.getDefault();

    @Override
    protected int getLayoutResId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    protected int getContentLayoutId() {
        return 0;
    }

    protected boolean isPullToRefreshEnabled() {
        return false;
    }

    protected boolean isLoadMoreEnabled() {
        return false;
    }

    protected void loadData(boolean isRefresh) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        refreshLayout = (PullToRefreshLayout) view.findViewById(R.id.pull_to_refresh_layout);
        if (refreshLayout != null && getContentLayoutId() != 0) {
            refreshLayout.setContentLayout(getContentLayoutId());
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (refreshLayout != null && isPullToRefreshEnabled()) {
            refreshLayout.setOnRefreshListener(this::refresh);
        }
        refresh();
    }

    /**
     * The index of the next page to load: 0 when reloading, else the number of pages loaded.
     */
    protected int getOffset(boolean reload) {
        return reload ? 0 : page;
    }

    protected void refresh() {
        page = 0;
        hasMore = true;
        loadData(true);
    }

    protected void finishRefresh() {
        if (refreshLayout != null && getContentLayoutId() != 0) {
            refreshLayout.showContent();
        }
    }
}
