/*
 * Stand-in for the listener of the com.scwang.smartrefresh pull-to-refresh library, which no
 * registry serves (README: "Stand-ins"). Written from this project's callers.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Told when the user pulls to refresh and when the list asks for its next page. */
public interface OnRefreshLoadMoreListener {
    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
