/*
 * Shows the user's wish-listed collocations in a two-column grid with pull-to-refresh and
 * load-more, fetching each batch through the injected wish-list use case. `data` holds every item
 * loaded so far, and the adapter receives a fresh copy after each result. Whether `data` is empty
 * tells handleResult if a result is a first page or an appended one, so refresh and
 * SetWishListEvent both clear it before refetching from 0. Each grid cell builds its picture
 * asynchronously: it fetches collocation detail, then a layered bitmap, and drops the bitmap if
 * the cell was rebound meanwhile.
 */
package com.zennevel.fittingroom.ui.wishlist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.zennevel.base.util.DensityUtil2;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.AppApplication;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetWishListUseCase;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.CounterFragment;
import com.zennevel.fittingroom.ui.HomeActivity;
import com.zennevel.fittingroom.ui.SensorInterface;
import com.zennevel.fittingroom.ui.spudetail.SpuMedelPopupWindow;
import com.zennevel.fittingroom.ui.vip.SetWishListEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("CheckResult")
public class SetWishListFragment extends CounterFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    GetWishListUseCase fetchSetWishList;
    /**
     * Accumulates items across load-more calls. Until the first result arrives, the adapter holds
     * this same list, because initAdapter passes it in directly; after that the adapter only ever
     * gets copies.
     */
    private ArrayList<NewSpu.Collocation> data = new ArrayList<>();
    private Adapter adapter;

    /**
     * Injection happens here rather than in a lifecycle callback, so dependencies are in place
     * before onCreateView calls fetchSets. The callback is stored in a field inherited from
     * CounterFragment.
     */
    public static SetWishListFragment newInstance(RecyclerViewCallback recyclerViewCallback) {
        SetWishListFragment fragment = new SetWishListFragment();
        AppApplication.getInstance().getAppComponent().inject(fragment);
        fragment.recyclerViewCallback = recyclerViewCallback;
        return fragment;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run again while the fragment stays attached, and unregistering happens
        // only in onDetach. EventBus throws if the same subscriber is registered twice, hence the
        // guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View view = inflater.inflate(R.layout.fragment_set_wish_list, container, false);
        ButterKnife.bind(this, view);
        // Inflated without a parent. The adapter shows this view whenever its list is empty, and
        // its button opens the home screen.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_collection_empty, null);
        // Must follow ButterKnife.bind because it uses recyclerView and refreshLayout. It must
        // also precede setEmptyView, since it is what creates the adapter.
        initAdapter();
        ((TextView) emptyView.findViewById(R.id.tv_go)).setOnClickListener((v) -> HomeActivity.start(getActivity()));
        adapter.setEmptyView(emptyView);
        fetchSets(0);
        return view;
    }

    @Override
    public void onDetach() {
        // Balances the guarded registration in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    private void initAdapter() {
        adapter = new Adapter(data, this);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);

        recyclerView.setLayoutManager(layoutManager);
        adapter.bindToRecyclerView(recyclerView);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Passes the count of items already loaded, not a page index. For example, after
                // one full batch of 30, this requests 30.
                fetchSets(data.size());
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first makes handleResult take its first-page branch, which replaces the
                // adapter list instead of appending to it.
                data.clear();
                fetchSets(0);
            }
        });
    }

    private void fetchSets(int page) {
        // Both paths end in handleResult or handleError, so the refresh and load-more indicators
        // are always finished.
        fetchSetWishList.setPage(page).getObservable()
                .compose(bindToLifecycle())
                .compose(RxTransformers.transformer())
                .subscribe(setWishList -> {
                    handleResult(setWishList.collocations);
                }, throwable -> {
                    handleError();
                    ThrowableExtension.printStackTrace(throwable);
                });
    }

    /**
     * A batch of fewer than 30 items is treated as the last one. Exactly 30 keeps load-more
     * enabled, even if the next batch turns out empty.
     */
    private void handleResult(ArrayList<NewSpu.Collocation> items) {
        if (data.isEmpty()) {
            // For example, 12 items on the first page sets no-more-data, so load-more will not
            // trigger.
            refreshLayout.setNoMoreData(items.size() < 30);
            refreshLayout.finishRefresh();
            // The adapter gets its own list here. Later load-more pages also hand the adapter a
            // copy of data.
            ArrayList<NewSpu.Collocation> copy = new ArrayList<>();
            copy.addAll(items);
            adapter.setNewData(copy);
            data.addAll(items);
        } else {
            // For example, with 30 items already loaded, a batch of 30 reopens load-more. A batch
            // of 5 finishes it for good.
            if (items.size() < 30) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
                refreshLayout.setNoMoreData(false);
            }
            data.addAll(items);
            // A new list each time keeps the adapter from sharing `data`. Otherwise a later
            // data.clear() would empty the visible list before the refetch returns.
            adapter.setNewData(new ArrayList<>(data));
            recyclerView.stopScroll();
        }
    }

    /**
     * Delivered on the main thread, so clearing `data` and starting the fetch happen on the same
     * thread as the adapter updates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWishListChanged(SetWishListEvent event) {
        data.clear();
        fetchSets(0);
    }

    /**
     * Either a refresh or a load-more may be in progress, so both are finished. Passing false
     * marks the attempt as failed.
     */
    private void handleError() {
        refreshLayout.finishLoadMore(false);
        refreshLayout.finishRefresh(false);
    }

    /**
     * Binds each collocation to a cell image built asynchronously. A tap opens a preview popup for
     * that one collocation.
     */
    public class Adapter extends BaseQuickAdapter<NewSpu.Collocation, BaseViewHolder> {

        public Adapter(ArrayList<NewSpu.Collocation> data, SensorInterface sensorInterface) {
            super(R.layout.item_set_wish_list, data);
            setOnItemClickListener((adapter1, view, position) -> {
                // mData is the adapter's current list, the copy made in handleResult, so position
                // indexes it rather than `data`.
                NewSpu.Collocation collocation = mData.get(position);
                AnalyticsUtil.trackLegacy("hd_click_preview", "", "source", "wishlist", "sourceid", collocation.getCollocation_id());
                SetWishListFragment.this.trackEvent("hd_click_collocation", "collocationID", collocation.getCollocation_id(),
                        "source", "previewCollocation");
                // The popup receives a one-item list, and setSelectPage(0) selects that single
                // entry.
                ArrayList<NewSpu.Collocation> data1 = new ArrayList<>();
                data1.add(collocation);
                SpuMedelPopupWindow popupWindow = new SpuMedelPopupWindow(SetWishListFragment.this.getActivity(), data1,
                        "wishList", collocation.getCollocation_id(), sensorInterface);
                popupWindow.setSource("previewCollocation");
                popupWindow.setSelectPage(0);
                popupWindow.show(SetWishListFragment.this.getActivity());
            });
        }

        @Override
        protected void convert(BaseViewHolder holder, NewSpu.Collocation item) {
            // Resets a recycled cell to the placeholder, so the previous item's bitmap is not
            // shown while the new one loads.
            holder.setImageResource(R.id.medel, R.drawable.place_holder_image_width_170dp);
            // Tags the view with the item bound to it now. The callback compares against this tag
            // to discard bitmaps that arrive after the cell has been rebound.
            holder.getView(R.id.medel).setTag(R.id.medel, item);
            // A Container is created and injected on every bind, so each bind runs its own detail
            // fetch and image composition.
            Container container = new Container();
            // Target size is 240 by 165 dp, converted to pixels for the current screen density.
            container.holderSynthesizeBitmap.getMakeupOptions().setCacheEnabled(true)
                    .setWidth(DensityUtil2.dpToPx(SetWishListFragment.this.getActivity(), 240.0F))
                    .setHeight(DensityUtil2.dpToPx(SetWishListFragment.this.getActivity(), 165.0F));
            // Runs in two stages: the collocation detail supplies the image layers, which are then
            // composed into a bitmap. A failure at either stage is only printed, and the
            // placeholder stays.
            container.getCollocation.setCollocationId(item.getCollocation_id())
                    .execute(collocation -> container.holderSynthesizeBitmap.setLayerImage(collocation.image)
                                    .execute(bitmap -> {
                                                // Identity comparison: the bitmap is applied only if
                                                // the view is still tagged with this exact item.
                                                if (holder.getView(R.id.medel).getTag(R.id.medel) == item) {
                                                    holder.setImageBitmap(R.id.medel, bitmap);
                                                }
                                            },
                                            throwable -> ThrowableExtension.printStackTrace(throwable)),
                            throwable -> ThrowableExtension.printStackTrace(throwable));
        }

        /**
         * Holds injected dependencies for a single bind, because the adapter itself is not
         * injected. The constructor injects itself through the app component.
         */
        public class Container {
            @Inject
            LayeredImageInteractor holderSynthesizeBitmap;
            @Inject
            GetCollocationDetail getCollocation;

            public Container() {
                AppApplication.getInstance().getAppComponent().inject(Container.this);
            }
        }
    }
}
