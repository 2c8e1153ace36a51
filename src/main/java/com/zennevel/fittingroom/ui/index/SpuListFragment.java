/*
 * Shows product search results in a two-column staggered grid backed by SpuAdapter and the
 * SearchSpus query. New search text, filter bar changes and pull-to-refresh all reload page 0,
 * while load-more asks for the next batch using the number of loaded items as the offset, and any
 * batch under 20 items ends paging. The adapter is created in onCreate, given its compositor in
 * onCreateView before the list is attached, and unregistered from EventBus in onDetach. A scroll
 * listener reports exposure events for rows mostly on screen when a drag starts after the list
 * rested at least 500 ms, skipping items already reported.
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
import com.zennevel.base.update2.Logger;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.domain.usecase2.FilterSizeUseCase;
import com.zennevel.fittingroom.domain.usecase2.SearchSpus;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.domain.model.set.FilterSizeData;
import com.zennevel.fittingroom.ui.set.Filterbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@SuppressLint("CheckResult")
public class SpuListFragment extends SearchResultListFragment {
    SpuAdapter adapter;
    private StaggeredGridLayoutManager lm;
    @BindView(R.id.spus_list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.filterbar)
    Filterbar filterbar;
    @Inject
    public GetCollocationDetail getCollocation;
    @Inject
    public LayeredImageInteractor synthesizeBitmap;
    @Inject
    SearchSpus searchSpu;
    @Inject
    FilterSizeUseCase fetchFilterSize;

    /**
     * Local copy of loaded items: reloadData replaces it with the first page, loadMore appends
     * each batch, and its size is the next page offset.
     */
    List<SpuV2> data = new ArrayList<>();
    /**
     * List height in pixels, -1 until the post in onCreateView runs after layout.
     */
    private int mRecyclerViewHeight = -1;
    /**
     * Starting at -1 lets the first drag pass the interval check, since the current time minus -1
     * is far above 500 ms.
     */
    private long mLastIdleTime = -1;
    /**
     * Items already reported as exposed; membership follows SpuV2 equality and nothing clears the
     * set, so an item is reported at most once per fragment.
     */
    private Set<SpuV2> mCache = new HashSet<>();
    /**
     * Milliseconds the list must rest idle before a drag counts its visible rows as exposed.
     */
    private static final long EXPOSE_INTERVAL = 500;
    /**
     * Share of a row's height that may lie off screen while the row still counts as exposed.
     */
    private static final float FACTOR = 0.667f;


    private void trackExpose(int pos){
        // Goes through adapter.getItem, which also moves the adapter's position field.
        SpuV2 spuV2 = adapter.getItem(pos);
        if (!mCache.contains(spuV2)) {
            mCache.add(spuV2);
            SensorsFacade.track("searchResult", "event_page", "searchResult", "card_id", spuV2.getCollocationIdFromArray(), "commodity_id", spuV2.getId(), "card_name", spuV2.getTitle(), "position", pos);
        }
    }

    public static SpuListFragment newInstance() {
        SpuListFragment fragment = new SpuListFragment();
        // Injected here, and again in onCreate when the system recreates the fragment.
        AppApplication.getInstance().getUserComponent().inject(fragment);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips a second injection when newInstance already filled the fields.
        if (searchSpu == null) {
            AppApplication.getInstance().getUserComponent().inject(this);
        }
        // The source label "searchResult" tags every event the adapter sends.
        adapter = new SpuAdapter("searchResult", getActivity(), this);
    }

    @Override
    public void onDetach() {
        adapter.clear();
        super.onDetach();
    }

    public void resetFilter() {
        filterbar.reset();
    }

    @Override
    public void setSearchStr(String searchStr) {
        super.setSearchStr(searchStr);
        reloadData();
    }

    /**
     * Runs on every onStart; the result is converted and pushed into the filter bar, and errors
     * are only printed.
     */
    void fetchSizeData() {
        if (fetchFilterSize != null) {
            fetchFilterSize.getObservable()
                    .compose(bindToLifecycle())
                    .compose(RxTransformers.transformer())
                    .subscribe(new Consumer<FilterSizeData>() {
                        @Override
                        public void accept(FilterSizeData filterSizeData) throws Exception {
                            filterbar.setData(filterSizeData.convert());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ThrowableExtension.printStackTrace(throwable);
                        }
                    });
        }
    }

    /**
     * Page 0 with keyword and tags, plus the filter bar's style filter and sort value once the
     * view is bound.
     */
    void reloadData() {
        searchSpu.setPage(0);
        searchSpu.setKeyword(getSearchStr());
        if (filterbar != null) {
            searchSpu.setStyle(filterbar.getFilter());
            searchSpu.setBrand(filterbar.getSort());
        }
        searchSpu.setColor(getTags());
        searchSpu.getObservable()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            Logger.verbose("reload got " + list.size());
                            Logger.infoObject(list);
                            // The adapter gets the fresh list while data keeps its own copy for
                            // paging.
                            adapter.setNewData(list);
                            data.clear();
                            data.addAll(list);
                            validateDataSize(list);
                            refreshLayout.finishRefresh();
                        }, throwable -> {
                            // A failed request ends the refresh animation marked as unsuccessful.
                            refreshLayout.finishRefresh(false);
                            ThrowableExtension.printStackTrace(throwable);
                        }
                );
    }

    void loadMore() {
        // Start time and prior item count feed the load-more event: with 20 items loaded and 20
        // returned, the page offset is 20 and depth is 40.
        long l = System.currentTimeMillis();
        int depth = data.size();
        searchSpu.setPage(data.size());
        searchSpu.setKeyword(getSearchStr());
        searchSpu.setStyle(filterbar.getFilter());
        searchSpu.setBrand(filterbar.getSort());
        searchSpu.setColor(getTags());
        searchSpu.getObservable().compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list -> {
                            trackEvent("hd_click_loadMore", "depth", list.size() + depth, "interval", System.currentTimeMillis() - l, "source", "searchResult");
                            Logger.infoObject(list);
                            data.addAll(list);
                            adapter.setNewData(data);
                            Logger.verbose("loadMore got " + list.size());
                            validateDataSize(list);
                            // Halts any scroll still running once the new rows are added.
                            this.list.stopScroll();
                        }, throwable -> {
                            // A failed request ends the load-more animation marked as
                            // unsuccessful.
                            refreshLayout.finishLoadMore(false);
                            ThrowableExtension.printStackTrace(throwable);
                        }
                );
    }

    void validateDataSize(List<SpuV2> spus) {
        // A batch under 20 items marks the end of results, so a batch of 12 disables further
        // loading; a full batch re-enables load-more and closes the current load.
        if (spus.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishLoadMore();
        }
        // The empty-result layout is attached only once a batch has arrived.
        adapter.setEmptyView(R.layout.view_empty_search);
    }

    @Override
    public void scrollToTop() {
        list.smoothScrollToPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_spu_list, container, false);
        ButterKnife.bind(this, rootView);
        adapter.set(synthesizeBitmap, getCollocation);
        lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        list.setLayoutManager(lm);
        // adapter.set has already run, so convert finds the compositor when rows bind.
        adapter.bindToRecyclerView(list);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        long l = System.currentTimeMillis();
                        mLastIdleTime = l;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // track items that were visible long enough before the user started scrolling
                        if (System.currentTimeMillis() - mLastIdleTime >= EXPOSE_INTERVAL) {
                            int count = recyclerView.getChildCount();
                            for (int i = 0; i < count; i++) {
                                View view = recyclerView.getChildAt(i);
                                int pos = recyclerView.getChildAdapterPosition(view);
                                int height = view.getHeight();
                                int top = view.getTop();
                                // A row partly above the top counts when less than 0.667 of its
                                // height is hidden: a 300 px row at top -150 counts (150 < 200.1),
                                // one at top -250 does not.
                                if (top < 0) {
                                    if (Math.abs(top) < height * FACTOR) {
                                        trackExpose(pos);
                                    }
                                } else {
                                    // A row fully inside counts; one past the bottom counts when
                                    // its overflow b is under 0.667 of its height.
                                    if (top + height < mRecyclerViewHeight) {
                                        trackExpose(pos);
                                    } else {
                                        int b = top + height - mRecyclerViewHeight;
                                        if (b < height * FACTOR) {
                                            trackExpose(pos);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        list.post(new Runnable() {
            @Override
            public void run() {
                // Read in a posted task because the list has no measured height until layout has
                // run.
                mRecyclerViewHeight = list.getHeight();
            }
        });

        recyclerViewCallback.onBinding(list);

        refreshLayout.autoRefresh();

        // Pull-to-refresh restarts at page 0; pulling past the end calls loadMore.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                reloadData();
            }
        });

        filterbar.setHotEnable();
        // Changing the sort or the filter in the bar reloads from page 0.
        filterbar.subscribeSort((str) -> {
            reloadData();
        });

        filterbar.subscribeFilter((strs) -> {
            reloadData();
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-fetches the size options each time the fragment starts.
        fetchSizeData();
    }
}
