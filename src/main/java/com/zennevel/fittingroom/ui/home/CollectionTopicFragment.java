/*
 * Shows the user's collected topics in a two-column staggered grid with pull-to-refresh and
 * load-more, paging by an item offset. The first call to refresh() runs initData, which appends to
 * list. Later refreshes reset offset to 0 and replace list's contents, and load-more appends from
 * the current offset. The fragment stays registered on EventBus from onCreate to onDestroy. A
 * local favourite change removes the matching topic from the grid, and a topic-detail collection
 * event triggers refresh.
 */
package com.zennevel.fittingroom.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennevel.base.update2.Logger;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetTopic;
import com.zennevel.fittingroom.domain.model.collocation.Topic;
import com.zennevel.fittingroom.event.OnTopicDetailCollectedActionEvent;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;
import com.zennevel.fittingroom.ui.CounterFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.index.TopicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionTopicFragment extends CounterFragment {
    List<Topic> list = new ArrayList<>();
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private TopicAdapter mAdapter;

    @Inject
    GetTopic getCollectionTopic;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    AccountUseCase2 getCurrentAccount;

    /**
     * Number of topics loaded so far, passed to setTopicId as the start of the next request: 20
     * after one full page, 40 after two, 45 after a final reply of 5.
     */
    int offset = 0;
    /**
     * Size of the most recent reply.
     */
    int itemSize;
    /**
     * True until the first refresh, which then takes the initData path instead of the reset path.
     */
    private boolean isFirst = true;

    public static CollectionTopicFragment newInstance() {
        return new CollectionTopicFragment();
    }

    public static CollectionTopicFragment newInstance(RecyclerViewCallback recyclerViewCallback) {
        CollectionTopicFragment topicTabFragment = new CollectionTopicFragment();
        topicTabFragment.recyclerViewCallback = recyclerViewCallback;
        return topicTabFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        // Guarded because EventBus rejects registering the same subscriber twice. The registration
        // outlives the view and ends in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    private Context mContext;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        view.findViewById(R.id.filterbar).setVisibility(View.GONE);
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        refreshLayout.autoRefresh();
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // Set only through newInstance(RecyclerViewCallback); the plain factory and system
        // recreation leave the callback unset.
        if (recyclerViewCallback != null) {
            recyclerViewCallback.onBinding(recyclerView);
        }
        // Two vertical columns; GAP_HANDLING_NONE keeps the layout manager from moving items to
        // fill gaps.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // The adapter is handed list itself; every handler below edits list and passes it back
        // through setNewData.
        mAdapter = new TopicAdapter(getActivity(), list, "wishList", this);
        View view1 = LayoutInflater.from(mContext).inflate(R.layout.view_collection_empty, null);
        TextView btn = view1.findViewById(R.id.tv_go);
        btn.setOnClickListener(v -> HomeActivity.start(getActivity()));
        mAdapter.setEmptyView(view1);
        recyclerView.setAdapter(mAdapter);
        return view;
    }

    /**
     * First load: requests from the current offset and appends the reply to list without clearing
     * it. It then advances offset by the reply size and ends the refresh; an empty reply also
     * closes load-more. On failure it ends the refresh and logs.
     */
    private void initData() {
        getCollectionTopic
                .setTopicId(offset)
                .execute(resp -> {
                            itemSize = resp.data.size();
                            if (itemSize == 0) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            list.addAll(resp.data);
                            offset = offset + itemSize;
                            mAdapter.setNewData(list);
                            refreshLayout.finishRefresh();
                        }
                        , e -> {
                            refreshLayout.finishRefresh();
                            Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", e);
                        });
    }

    /**
     * After the first call, a refresh resets offset to 0, reopens load-more and replaces list's
     * contents with the reply, so offset becomes the reply size, for example 20.
     */
    private void refresh() {
        if (isFirst) {
            isFirst = false;
            initData();
        } else {
            offset = 0;
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            getCollectionTopic
                    .setTopicId(offset)
                    .execute(resp -> {
                                itemSize = resp.data.size();
                                if (itemSize == 0) {
                                    refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                                // Clearing happens inside the success callback, so a failed
                                // refresh leaves the old topics shown.
                                list.clear();
                                list.addAll(resp.data);
                                offset = offset + itemSize;
                                updateView();
                            }
                            , e -> {
                                refreshLayout.finishRefresh();
                                Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", e);
                            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEv2(AddCollectionUseCase.LocalFavouriteEvent event) {
        Logger.info("onEv2" + event);
        for (Topic topic : mAdapter.getData()) {
            if (topic.id == event.getCollectionId()) {
                topic.is_favored = event.getFavourite();
                int index = mAdapter.getData().indexOf(topic);
                mAdapter.getData().remove(topic);
                mAdapter.notifyItemRemoved(index);
                // the list was changed, so the iteration cannot go on
                break;
            }
        }
    }

    private void updateView() {
        mAdapter.setNewData(list);
        refreshLayout.finishRefresh();
    }

    /**
     * Requests from offset. A reply under 20 items closes load-more (a final 5 after 40 leaves
     * offset at 45), while a full reply keeps it open. The items are appended to list and the
     * adapter is updated. On failure it ends load-more and logs.
     */
    private void loadMore() {
        getCollectionTopic
                .setTopicId(offset)
                .execute(resp -> {
                            itemSize = resp.data.size();
                            if (itemSize < 20) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.setNoMoreData(false);
                                refreshLayout.finishLoadMore();
                            }
                            list.addAll(resp.data);
                            offset = offset + itemSize;
                            loadMoreView();
                        },
                        e -> {
                            refreshLayout.finishLoadMore();
                            Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", e);
                        });
    }

    private void loadMoreView() {
        refreshLayout.finishLoadMore();
        mAdapter.setNewData(list);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events are still handled while the view is
        // torn down and rebuilt.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public RecyclerView getRecyclerView() {
        // Null until onCreateView has run.
        return recyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTopicDetailCollectedActionEvent(OnTopicDetailCollectedActionEvent onTopicDetailCollectedActionEvent) {
        refresh();
    }
}
