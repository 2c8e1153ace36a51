/*
 * Shows one paged list of SpuV2 items for the name passed in the arguments, with pull-to-refresh
 * and load-more driven by a SmartRefresh layout. Each page is fetched through GetSpuV2s, using the
 * name as sort key and the running item count as cursor. The results land in the list that the
 * adapter draws. Tapping a row opens its detail screen. Tapping the collect icon checks the
 * current account, then either sends the user to login or toggles the favourite and broadcasts the
 * new state. EventBus messages keep the collected flags in step with other screens and force
 * redraws.
 */
package com.zennevel.fittingroom.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.sensors.SensorsFacade;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.adapter.HomeTagAdapter;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.data.event.BooleanHolder;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetSpuV2s;
import com.zennevel.fittingroom.domain.text.Logger;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnTag2HotCollectionEvent;
import com.zennevel.fittingroom.ui.CollocationSkusFragment;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTagFragment extends Fragment {
    /**
     * Arguments key under which newInstance stores the name; onCreateView reads it back with the
     * same key.
     */
    public static final String CATEGORY_NAME = "HomeHotFragment.name";
    private View root;

    private Context mContext;
    RefreshLayout refreshLayout;
    RecyclerView recyclerView;
    private HomeTagAdapter mAdapter;
    /**
     * Backing list handed to the adapter; fetches add to it or clear it, and the event handlers
     * edit its items, each followed by an adapter update.
     */
    List<SpuV2> list = new ArrayList<>();
    @Inject
    GetSpuV2s getCategorySpus;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    AccountUseCase2 getCurrentAccount;
    LinearLayoutManager linearLayoutManager;
    /**
     * Paging cursor: the number of items loaded so far, sent as the collocation id of the next
     * request. Example: a first page of 20 makes it 20, and a load-more returning 15 makes it 35.
     * A later refresh resets it to 0 and then to that page's size.
     */
    int offset = 0;
    private String name;
    /**
     * Size of the most recent page; zero marks the end of the data.
     */
    int itemSize;
    /**
     * True until the first refresh, which goes through initData instead of the reset path.
     */
    private boolean isFirst = true;
    /**
     * Optional outside listener that receives every scroll callback of the recycler view.
     */
    private RecyclerView.OnScrollListener onScrollListener;

    /**
     * Keeps the name in the fragment arguments, so it is still there when the framework re-creates
     * the fragment.
     */
    public static HomeTagFragment newInstance(String name) {

        Bundle args = new Bundle();
        args.putString(CATEGORY_NAME, name);
        HomeTagFragment fragment = new HomeTagFragment();
        fragment.setArguments(args);
        Logger.debug("hometagfragment  name = " + name);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both components inject before super.onCreate, so the use cases are set before any later
        // lifecycle step uses them.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
        // The guard keeps EventBus from throwing on a second register call for an instance that is
        // already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        Logger.debug("hometagfragment on destroy name = " + name);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnCollectionEvent event) {
        // Copies the collected flag from another screen's event onto every item with the same id;
        // the adapter redraws once per match.
        for (SpuV2 bean : list) {
            if (bean.getId() == event.getSpu().id) {
                bean.setIs_collected(event.getSpu().getIs_collected());
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Stores the listener and returns this for chaining. The wrapper in onCreateView reads the
     * field on each scroll, so it can be set before or after the view exists.
     */
    public HomeTagFragment addOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
        return this;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The name stays null when no arguments were set, and is then passed on as the sort
            // key unchanged.
            name = bundle.getString(CATEGORY_NAME);
        }
        mContext = getActivity();
        root = inflater.inflate(R.layout.fragment_home_tag, container, false);

        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Starts the first load, which reaches refresh() through the listener set below and so
        // runs initData.
        refreshLayout.autoRefresh();

        linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Forwards to the outside listener only when one is set, so that listener can be null or
        // replaced without touching the recycler view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (null != onScrollListener) {
                    onScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null != onScrollListener) {
                    onScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

        // The adapter shares this list instance, and setDependencies gives it the image and
        // collocation use cases.
        mAdapter = new HomeTagAdapter(R.layout.list_item_home, list);
        mAdapter.setDependencies(synthesizeBitmap, getCollocation);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tracks the click only when the row is a non-null SpuV2; the legacy analytics and the
            // detail launch run for every click.
            if (null != list.get(position) && list.get(position) instanceof SpuV2) {
                SensorsFacade.track(
                        "item_clicked",
                        new Object[]{"event_page", "newest",
                        "item_id", String.valueOf(list.get(position).getId()),
                        "item_ctx", (TextUtils.isEmpty(list.get(position).getItem_ctx()) ? "" : list.get(position).getItem_ctx())});
            }
            AnalyticsUtil.trackLegacy("index", "view_detail", "label", list.get(position).getId(), "source", "index");
            AnalyticsUtil.registerChannel("index", "");
            SpudetailActivity.start(getActivity(), list.get(position).getId());
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.iv_collect:
                    AnalyticsUtil.trackLegacy("app", "add_favorite", "label",list.get(position).getId(), "source", "index");
                    // Collecting needs a signed-in account: an anonymous one opens the login
                    // screen, and any other toggles the favourite.
                    getCurrentAccount.getObservable().subscribe(account -> {
                        if (account instanceof AnonymousAccount) {
                            LoginActivity.start(getActivity());
                        } else {
                            // Asks to add when the item's flag is 0 and to remove otherwise. The
                            // response's is_valid becomes the new flag, and the row is redrawn
                            // with that value as payload. An OnTag2HotCollectionEvent then carries
                            // the id and flag to other screens. Errors from this call are ignored.
                            postCollection.setCollectionId(list.get(position).getId())
                                .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                                .setFavourite(list.get(position).getIs_collected() == 0)
                                .execute(addCollectionResponse -> {
                                    list.get(position).setIs_collected(addCollectionResponse.getIs_valid());
                                    adapter.notifyItemChanged(position, addCollectionResponse.getIs_valid());
                                    NewSpu spu = new NewSpu();
                                    spu.id = list.get(position).getId();
                                    spu.setIs_collected(list.get(position).getIs_collected());
                                    EventBus.getDefault().post(new OnTag2HotCollectionEvent(spu));
                                }, throwable -> {
                                });
                        }
                    }, throwable -> ToastUtils.showShort("获取用户状态失败，请检查网络重试"));

                    break;
            }

        });
        return root;
    }

    /**
     * First page, appended to whatever list holds. On failure it logs, shows a toast and ends the
     * refresh.
     */
    private void initData() {
        // Sends the current offset, which is 0 on the first call, as the cursor. An empty page
        // also puts the load-more footer into its no-more-data state.
        getCategorySpus.setSortKey(name)
            .setCollocationId(offset)
            .execute(spuV2s -> {
                itemSize = spuV2s.size();
                if (itemSize == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                list.addAll(spuV2s);
                offset += itemSize;
                mAdapter.setNewData(list);
                refreshLayout.finishRefresh();
            }, throwable -> {
                Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", throwable);
                ToastUtils.showShort("加载失败");
                refreshLayout.finishRefresh(false);
            });
    }

    /**
     * The first call hands off to initData. Later calls set offset to 0 and clear the end-of-data
     * state before fetching, so load-more works again after the list ran out.
     */
    private void refresh() {
        if (isFirst) {
            isFirst = false;
            initData();
        } else {
            offset = 0;
            refreshLayout.setEnableLoadMore(true);
            refreshLayout.setNoMoreData(false);
            getCategorySpus.setSortKey(name)
                .setCollocationId(offset)
                .execute(spuV2s -> {
                    itemSize = spuV2s.size();
                    if (itemSize == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Clearing inside the success callback keeps the old rows on screen until the
                    // new page arrives.
                    list.clear();
                    list.addAll(spuV2s);
                    this.offset += itemSize;
                    updateView();
                }, throwable -> {
                    Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", throwable);
                    ToastUtils.showShort("加载失败");
                    refreshLayout.finishRefresh(false);
                });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BooleanHolder mode) {
        mAdapter.resetCache();
        mAdapter.notifyDataSetChanged();
    }

    private void updateView() {
        mAdapter.setNewData(list);
        refreshLayout.finishRefresh();
    }

    /**
     * Requests the page after the loaded items. On failure only the load-more state ends and
     * offset stays the same, so the next attempt asks for the same page.
     */
    private void loadMore() {
        getCategorySpus.setSortKey(name)
            .setCollocationId(offset)
            .execute(spuV2s -> {
                itemSize = spuV2s.size();
                if (itemSize == 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                list.addAll(spuV2s);
                offset += itemSize;
                loadMoreView();
            }, throwable -> {
                refreshLayout.finishLoadMore();
                Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", throwable);
            });

    }

    private void loadMoreView() {
        // Ends the footer's loading state, then hands the grown list to the adapter.
        refreshLayout.finishLoadMore();
        mAdapter.setNewData(list);
    }
}
