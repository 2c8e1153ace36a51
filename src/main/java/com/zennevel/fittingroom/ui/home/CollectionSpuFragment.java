/*
 * Shows the user's collected products as a paged list with pull-to-refresh, load-more and a filter
 * and sort bar, and lets each row be removed from the collection. The filter, sort and
 * pull-to-refresh paths clear data, drop the pending request and ask for offset 0. Load-more asks
 * from data.size(). handleResult treats a reply that arrives while data is empty as a first page.
 * The fragment's data list is the running record of loaded items, while the adapter shows either a
 * copy of it or, after a delete, the list itself. The inner adapter listens on EventBus for
 * collection events and is recycled before it is replaced.
 */
package com.zennevel.fittingroom.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.base.view.SwipeLayout;
import com.zennevel.baselibrary.analytics.AnalyticsTracker;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase2.FilterSizeUseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.GetCollectionSpu;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;
import com.zennevel.fittingroom.domain.model.collocation.GetCollectionSpuResponse;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.domain.model.collocation.SpuV2;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnShopCollectionEvent;
import com.zennevel.fittingroom.event.OnTag2HotCollectionEvent;
import com.zennevel.fittingroom.ui.CounterFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.set.Filterbar;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * CheckResult is suppressed because several subscribe calls here drop the returned Disposable;
 * only the spu request keeps one, in spuRequest.
 */
@SuppressLint("CheckResult")
public class CollectionSpuFragment extends CounterFragment {
    /**
     * Items loaded so far across pages. Its size is the offset for the next load-more, and an
     * empty list marks the next reply as a first page.
     */
    List<SpuV2> data = new ArrayList<>();
    Filterbar filterbar;
    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;

    /**
     * Rebuilt on each onCreateView; the old one is recycled first so only the newest adapter stays
     * registered on EventBus.
     */
    private WishListSpuAdapter adapter;
    @Inject
    GetCollectionSpu getCollectionSpu;
    @Inject
    AddCollectionUseCase postCollection;
    @Inject
    AccountUseCase2 getCurrentAccount;
    @Inject
    FilterSizeUseCase fetchFilterSize;

    public static CollectionSpuFragment newInstance() {
        return new CollectionSpuFragment();
    }

    public static CollectionSpuFragment newInstance(RecyclerViewCallback recyclerViewCallback) {
        CollectionSpuFragment collectionSpuFragment = new CollectionSpuFragment();
        collectionSpuFragment.recyclerViewCallback = recyclerViewCallback;
        return collectionSpuFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both components inject before super.onCreate, so the use cases are already set when the
        // later lifecycle steps run.
        AppApplication.getInstance().getAppComponent().inject(this);
        AppApplication.getInstance().getUserComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The adapter must already exist here, which holds once onCreateView has run.
        adapter.recycle();
    }

    private Context mContext;

    /**
     * Holds only the latest spu request; each fetchSpu call overwrites it, so cancelSpuRequest can
     * reach only the most recent one.
     */
    private Disposable spuRequest;

    /**
     * Disposing keeps a pending reply from reaching handleResult after data was cleared, where it
     * would be taken for a first page. The null check covers the time before the first fetchSpu.
     */
    private void cancelSpuRequest() {
        if (spuRequest != null) {
            spuRequest.dispose();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for initEmptyView, which inflates the empty view with it.
        mContext = getActivity();
        View view = inflater.inflate(R.layout.fragment_collection, container, false);
        filterbar = view.findViewById(R.id.filterbar);
        filterbar.setSaleStatEnable();

        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        // Loads the size options for the filter bar on the io scheduler and applies them on the
        // main thread; a failure only prints the stack trace.
        fetchFilterSize.getObservable()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filterSizeData -> filterbar.setData(filterSizeData.convert()), Throwable::printStackTrace);

        filterbar.subscribeFilter(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Clearing data first makes handleResult treat the reply as a first page and
                // replace the list rather than append. The emitted string is unused; the current
                // sort, filter and on-sale values are read back from the bar.
                data.clear();
                cancelSpuRequest();
                fetchSpu(0, filterbar.getSort(), filterbar.getFilter(),filterbar.getOnSale());
            }
        });
        filterbar.subscribeSort(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                data.clear();
                cancelSpuRequest();
                fetchSpu(0, filterbar.getSort(), filterbar.getFilter(),filterbar.getOnSale());
            }
        });
        bindCounterToRecyclerView(recyclerView);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        if (adapter != null) {
            adapter.recycle();
        }
        // Starts with no items; the first handleResult fills it.
        adapter = new WishListSpuAdapter(null, "wishlist");

        adapter.bindToRecyclerView(recyclerView);

        // The initial load uses no sort or filter and 0 for the on-sale value, before the bar has
        // been touched.
        fetchSpu(0, null, null,0);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                data.clear();
                cancelSpuRequest();
                fetchSpu(0, filterbar.getSort(), filterbar.getFilter(),filterbar.getOnSale());
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks from the count already held: after two full pages of PAGE_SIZE 20
                // the offset is 40.
                fetchSpu(data.size(), filterbar.getSort(), filterbar.getFilter(),filterbar.getOnSale());
            }
        });
        return view;
    }


    /**
     * Sets sort, keyword, offset and on-sale value on the shared GetCollectionSpu use case, then
     * subscribes. The offset goes in through setPage and the on-sale value through
     * setCollectionId. Success passes the reply's item list to handleResult; failure goes to
     * handleError. The Disposable is kept so a later reload can cancel it.
     */
    void fetchSpu(int offset, String sort, String filter,int  onSale) {
        spuRequest = getCollectionSpu.setSort(sort)
                .setKeyword(filter)
                .setPage(offset)
                .setCollectionId(onSale)
                .getObservable()
                .compose(bindToLifecycle())
                .subscribe(new Consumer<GetCollectionSpuResponse>() {
                    @Override
                    public void accept(GetCollectionSpuResponse getCollectionSpuResponse) throws Exception {
                        handleResult(getCollectionSpuResponse.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }
                });
    }


    /**
     * Registers itself on EventBus in its constructor, and recycle() must unregister it. Being an
     * inner class, it keeps the fragment reachable while it is registered. It is public, as EventBus
     * calls its subscriber method by reflection from another package.
     */
    public class WishListSpuAdapter extends BaseQuickAdapter<SpuV2, BaseViewHolder> {

        /**
         * Sent as the source value with the tracking event in delete.
         */
        private String source;
        public int pageId = -1;

        public WishListSpuAdapter(@Nullable List<SpuV2> data, String source) {
            super(R.layout.item_wish_list_spu, data);
            EventBus.getDefault().register(this);
            this.source = source;

            // Child clicks come from the delete button registered in convert and from the main
            // area of a row.
            setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.delete:
                            // The position indexes mData, the adapter's current list. Until a
                            // delete has succeeded, that list is a copy and not data itself.
                            delete(mData.get(position));
                            break;
                        case R.id.main: {
                            SpuV2 item = mData.get(position);
                            // The main-area click reports source previewCollocation, while the
                            // swipe-row click in convert reports wishList.
                            trackEvent("hd_click_commodity", "commodityID", item.getId(), "commodityName", item.getTitle(), "position", position, "source", "previewCollocation");
                            AnalyticsTracker.getInstance().setRefType("wishList");
                            SpudetailActivity.start(getActivity(), item.getId());
                            break;
                        }
                    }
                }
            });
        }

        /**
         * An anonymous account is sent to the login screen instead. Otherwise the collection use
         * case is called with favourite false for this spu id. On success the item is flagged
         * uncollected and dropped from data, data itself becomes the adapter's list, and three
         * collection events go out with the converted item. A failed account lookup shows a short
         * toast; a failed removal only prints the stack trace.
         */
        private void delete(SpuV2 item) {
            AnalyticsUtil.trackLegacy("app", "add_favorite", "spu", item.getId(), "source", source);
            getCurrentAccount.getObservable()
                    .subscribe(account -> {
                        if (account instanceof AnonymousAccount) {
                            LoginActivity.start(getActivity());
                        } else {
                            postCollection.setCollectionId(item.getId())
                                    .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                                    .setFavourite(false)
                                    .getObservable()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<AddCollectionResponse>() {
                                        @Override
                                        public void accept(AddCollectionResponse addCollectionResponse) throws Exception {
                                            ToastUtils.showShort("取消成功");
                                            item.setIs_collected(0);
                                            data.remove(item);
                                            setNewData(data);

                                            NewSpu newSpu = item.convert2NewSpu();

                                            // This event also reaches this adapter's own
                                            // subscriber below, so a delete is followed by a
                                            // reload from offset 0.
                                            EventBus.getDefault().post(new OnCollectionEvent(newSpu));
                                            EventBus.getDefault().post(new OnTag2HotCollectionEvent(newSpu));
                                            EventBus.getDefault().post(new OnShopCollectionEvent(newSpu));
                                        }
                                    }, Throwable::printStackTrace);
                        }
                    }, e -> {
                        ToastUtils.showShort("获取用户状态失败，请检查网络重试");
                    });
        }

        /**
         * Any OnCollectionEvent, from this adapter's delete or elsewhere, empties data and
         * refetches from offset 0 with the bar's current settings, so the reply is handled as a
         * first page.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void OnTopicDetailCollectedActionEvent(OnCollectionEvent onTopicDetailCollectedActionEvent) {
            data.clear();
            fetchSpu(0, filterbar.getSort(), filterbar.getFilter(),filterbar.getOnSale());
        }

        @Override
        protected void convert(BaseViewHolder helper, final SpuV2 item) {
            // Binds one row: title, price formatted by AppUtils.formatPrice and first image
            // through Fresco. The delete child is registered so its clicks reach the child-click
            // listener.
            helper.setText(R.id.name, item.getTitle());
            helper.setText(R.id.price, AppUtils.formatPrice(item.getDisplay_price()));

            ImageLoader.loadFresco((SimpleDraweeView) helper.getView(R.id.image), item.getFirst_image_url());

            helper.addOnClickListener(R.id.delete);

            SwipeLayout swipeLayout = helper.getView(R.id.swipe);
            // A tap on the swipe row opens the detail screen. The tracked position is the item's
            // index in data, which is -1 if the item is no longer there.
            swipeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpuV2 item1 = item;
                    trackEvent("hd_click_commodity", "commodityID", item1.getId(), "commodityName", item1.getTitle(), "position", data.indexOf(item), "source", "wishList");
                    AnalyticsTracker.getInstance().setRefType("wishList");
                    SpudetailActivity.start(getActivity(), item1.getId());
                }
            });
        }

        /**
         * Called from onDetach and before onCreateView builds a replacement adapter.
         */
        public void recycle() {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Splits on whether data was empty before this reply. On a first page, a short reply ends
     * paging: 12 items with PAGE_SIZE 20 sets no-more-data, while 20 leaves it open. The adapter
     * then gets tempList and data gets the same items. On later pages, 7 items finish load-more
     * with no more data, while 20 finish normally and reopen paging. The items are appended to
     * data, the adapter gets a fresh copy, and scrolling is stopped.
     */
    private void handleResult(List<SpuV2> getCollectionSpuResponse) {
        if (data.isEmpty()) {
            refreshLayout.setNoMoreData(getCollectionSpuResponse.size() < PAGE_SIZE);
            refreshLayout.finishRefresh();
            List<SpuV2> tempList = new ArrayList<>();
            tempList.addAll(getCollectionSpuResponse);
            adapter.setNewData(tempList);
            data.addAll(getCollectionSpuResponse);
        } else {
            if (getCollectionSpuResponse.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
            }
            data.addAll(getCollectionSpuResponse);
            // From the second page on, the adapter gets its own copy of data.
            adapter.setNewData(new ArrayList<>(data));
            recyclerView.stopScroll();
        }
        // Runs after every result, but only the first call has an effect.
        initEmptyView();
    }

    /**
     * True until the first result; initEmptyView then clears it, so the empty view is inflated
     * once per fragment instance.
     */
    boolean isInitEmptyView = true;

    void initEmptyView() {
        if (isInitEmptyView) {
            isInitEmptyView = false;
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_collection_empty, null);
            TextView btn = view.findViewById(R.id.tv_go);
            btn.setOnClickListener(v -> HomeActivity.start(getActivity()));
            adapter.setEmptyView(view);
        }
    }

    /**
     * Ends both a pending refresh and a pending load-more as failed, whichever was running; data
     * is left as it was.
     */
    private void handleError(Throwable throwable) {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        throwable.printStackTrace();
    }

    /**
     * Length of a full page; any shorter reply turns off further load-more.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Null until onCreateView has run.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
