/*
 * Shows topic search results for the current search string in a two-column staggered grid with
 * pull-to-refresh and paging. Setting a search string or pulling down calls reloadData, which asks
 * SearchTopics for page 0 and replaces the list. Load-more calls loadMore, which passes the number
 * of items already held and appends the response. data holds the accumulated results that paging
 * counts from. validateDataSize turns load-more off once a response has fewer than 20 topics.
 */
package com.zennevel.fittingroom.ui.index;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.SearchTopics;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@SuppressLint("CheckResult")
public class TopicListFragment extends SearchResultListFragment {
    @BindView(R.id.topic_list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @Inject
    SearchTopics searchTopic;
    @Inject
    AccountUseCase2 getCurrentAccount;
    TopicAdapter adapter;
    /**
     * Local copy of every loaded topic. Its size is the next paging value, and it is the list
     * handed to the adapter after each load-more.
     */
    List<Topic> data = new ArrayList<>();

    public static TopicListFragment newInstance() {
        TopicListFragment fragment = new TopicListFragment();
        // Fields are injected here, and again in onCreate when the system recreates the fragment.
        AppApplication.getInstance().getUserComponent().inject(fragment);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null searchTopic means newInstance's injection did not reach this instance.
        if (searchTopic == null) {
            AppApplication.getInstance().getUserComponent().inject(this);
        }
    }

    @Override
    public void setSearchStr(String searchStr) {
        // Any change of search string starts a fresh load; the adapter and refresh layout must
        // exist by the time the response arrives.
        super.setSearchStr(searchStr);
        reloadData();
    }

    @Override
    public void scrollToTop() {
        list.smoothScrollToPosition(0);
    }


    void reloadData() {
        // Page 0 restarts from the first results, and the keyword is read from the parent each
        // time.
        searchTopic.setPage(0);
        searchTopic.setKeyword(getSearchStr());
        searchTopic.getObservable().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicListResponse -> {
                    // The adapter gets the response list itself while data gets a copy, so later
                    // appends to data do not touch the adapter's list until loadMore hands data
                    // over.
                    adapter.setNewData(topicListResponse.data);

                    data.clear();
                    data.addAll(topicListResponse.data);
                    validateDataSize(topicListResponse.data);

                    refreshLayout.finishRefresh();
                }, e -> {
                    // finishRefresh(false) ends the refresh as failed; the items already shown
                    // stay as they were.
                    refreshLayout.finishRefresh(false);
                    ThrowableExtension.printStackTrace(e);
                });
    }

    void loadMore() {
        // now and beforeCnt are captured before the request so tracking can report total depth and
        // elapsed time. For example, 40 loaded plus 20 returned gives a depth of 60.
        long now = System.currentTimeMillis();
        int beforeCnt = data.size();
        // The paging value is the item count, for example 40 after two full pages.
        searchTopic.setPage(data.size());
        searchTopic.setKeyword(getSearchStr());
        searchTopic.getObservable().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topicListResponse -> {
                    trackEvent("hd_click_loadMore", "depth", (topicListResponse.data.size() + beforeCnt), "interval", System.currentTimeMillis() - now, "source", "searchResult");

                    data.addAll(topicListResponse.data);
                    // Hands the accumulated list back to the adapter; stopScroll then halts any
                    // fling still running.
                    adapter.setNewData(data);
                    validateDataSize(topicListResponse.data);

                    refreshLayout.finishLoadMore();
                    list.stopScroll();
                }, e -> {
                    refreshLayout.finishLoadMore(false);
                    ThrowableExtension.printStackTrace(e);
                });
    }

    void validateDataSize(List<Topic> topics) {
        // For example, 13 results mark the end of the results, while 20 re-enable load-more and
        // clear an earlier no-more flag.
        if (topics.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishLoadMore();
        }
        // The empty view is set on every response, so an empty search shows the placeholder
        // layout.
        adapter.setEmptyView(R.layout.view_empty_search);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        ButterKnife.bind(this, view);

        // With null data the adapter starts without items; this fragment is passed as the
        // SensorInterface that receives the click tracking.
        adapter = new TopicAdapter(getActivity(), null, "searchResult", this);

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE keeps items from being moved between columns to fill gaps. With no
        // item animator, data changes redraw rows without animation.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        list.setItemAnimator(null);
        list.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(list);
        list.addOnScrollListener(onScrollListener);

        // Pull-to-refresh is mapped to reloadData and load-more to loadMore.
        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                reloadData();
            }
        });
        return view;
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // Only forwards to the superclass.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }
    };
}
