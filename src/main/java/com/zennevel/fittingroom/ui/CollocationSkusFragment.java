/*
 * Shows a paged list of SPU items in a recycler view, loading each page either from the
 * fitting-record query or from the paged v2 use case, chosen by filterHistory(), and appending
 * results to the shared list while offset counts how many items are loaded. Subclasses set up both
 * use cases through the onSetArgs overloads and may override filterHistory, isSortable and
 * onResult. Item clicks open the SPU detail page, and the favourite toggle checks the current
 * account, posts the change and broadcasts it on EventBus. The OnCollectionEvent and ReloadEvent
 * subscribers keep the list in step with changes made elsewhere, and an ordering change or a
 * reload event restarts loading from the first item.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.NewSpusQuery;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.text.StringUtils;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.NewSpu;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnShopCollectionEvent;
import com.zennevel.fittingroom.event.OnTag2HotCollectionEvent;
import com.zennevel.fittingroom.event.listener.OnBoxViewPageChangeListener;
import com.zennevel.fittingroom.event.listener.OnCollectionClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationClickListener;
import com.zennevel.fittingroom.event.listener.OnShopSpuItemClickListener;
import com.zennevel.fittingroom.event.listener.OnSkuClickListener;
import com.zennevel.fittingroom.ui.discovery.DiscoveryFragment;
import com.zennevel.fittingroom.ui.spudetail.SpudetailActivity;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.CollocationSkusRecyclerView;
import com.zennevel.fittingroom.widget.collocation.CollocationSkuOrderingStrategyPicker;
import com.zennevel.fittingroom.data.event.ReloadEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Subclasses must implement both onSetArgs overloads and onBoxViewPageChangeListener; every other
 * hook has a default.
 */
public abstract class CollocationSkusFragment extends PullToRefreshFragment implements OnBoxViewPageChangeListener, OnCollectionClickListener, OnCollocationClickListener, OnShopSpuItemClickListener, OnSkuClickListener {

    @Inject
    public GetFirstNewSpuInteractor getNewSpuList;
    @Inject
    public GetNewSpuV2UseCase getSpuListV2;
    @BindView(R.id.collocation_skus_view)
    public CollocationSkusRecyclerView mCollocationSkusView;
    /**
     * Holds every item loaded since the last reset, in load order; the same instance is handed to
     * setSpus, and the favourite callback indexes into it by adapter position.
     */
    public List<NewSpu> list = new ArrayList<>();
    @Inject
    GetCurrentAccount getCurrentAccount;
    @Nullable
    @BindView(R.id.order_picker)
    public CollocationSkuOrderingStrategyPicker orderingStrategyPicker;
    /**
     * Number of items loaded since the last reset, sent to setPage as the start of the next
     * request; after pages of 20 and 20 it is 40.
     */
    int offset = 0;
    /**
     * Size of the most recent page; a later page of size 0 turns canLoadMore off.
     */
    int itemSize;
    @Inject
    AddCollectionUseCase postCollection;
    /**
     * Stays false unless the arguments carry EXTRA.market set to true.
     */
    boolean isFromMarket;
    @Inject
    public NewSpusQuery getSkuFittingRecord;
    int currentLastViewPosition = -999;
    /**
     * Passes true, so offset and the loaded list are reset and the list is loaded again in the new order.
     */
    private CollocationSkuOrderingStrategyPicker.OnOrderingStrategyChangedListener onOrderingStrategyChangedListener = strategy -> doLoadData(true);

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.collocation_sku_recyclerview;
    }

    @Override
    protected boolean needPage() {
        // Paging is off on the fitting-record path, because that request is made without any
        // offset.
        return !filterHistory();
    }

    @Override
    protected RecyclerView getRefreshRecyclerView() {
        return mCollocationSkusView;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        super.doInject(appComponent, appComponent2);
        // Fills this fragment's @Inject fields after the base class has done its own injection.
        appComponent2.inject(this);
    }

    /**
     * Matches items by id and copies the collected flag from the event's SPU, redrawing the whole
     * adapter for each match; the fragment also receives the OnCollectionEvent it posts itself
     * after a toggle, which just sets the same flag again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OnCollectionEvent event) {
        for (NewSpu spu : list) {
            if (spu.id == event.getSpu().id) {
                spu.setIs_collected(event.getSpu().getIs_collected());
                mCollocationSkusView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getBoolean returns false when the key is missing, so isFromMarket is assigned only when
        // the flag is true.
        if (getArguments() != null && getArguments().getBoolean("EXTRA.market")) {
            isFromMarket = getArguments().getBoolean("EXTRA.market");
        }
        // Opens the SPU detail page for the clicked id.
        mCollocationSkusView.setOnCollocationSkuClickListener(id -> {
            if (CollocationSkusFragment.this instanceof FilterSkuFragment) {
            }
            PageNavigator.openSpudetail(mBaseActivity, id);
        });
        mCollocationSkusView.setOnCollocationClickListener(CollocationSkusFragment.this);
        mCollocationSkusView.setOnSkuClickListener(CollocationSkusFragment.this);
        mCollocationSkusView.setOnBoxViewPageChangeListener(CollocationSkusFragment.this);
        mCollocationSkusView.setOnCollectionClickListener(this);
        mCollocationSkusView.setOnShopSpuItemClickListener(CollocationSkusFragment.this);
        // The picker is optional in the layout, so every use is null-checked.
        if (orderingStrategyPicker != null) {
            orderingStrategyPicker.setOnOrderingStrategyChangedListener(onOrderingStrategyChangedListener);
        }
        // Both use cases get their arguments before the first load, since doLoadData reads
        // getSpuListV2 straight away.
        onSetArgs(getNewSpuList);
        onSetArgs(getSpuListV2);
        // shouldLoadOnViewCreated returns false, so the first load starts here, after the
        // listeners and use case arguments are in place.
        doLoadData(true);
        // A subclass that is not sortable hides the picker.
        if (orderingStrategyPicker != null && !isSortable()) {
            orderingStrategyPicker.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean shouldLoadOnViewCreated() {
        return false;
    }


    @Override
    protected void doLoadData(boolean clearCacheData) {
        // Requests can arrive from the picker or a ReloadEvent while the view is unbound, when
        // unbind has set this field to null.
        if (mCollocationSkusView == null) {
            return;
        }
        // A full reload starts from offset 0 with an empty list; loading more keeps both and
        // appends.
        if (clearCacheData) {
            offset = 0;
            list.clear();
        }
        isRequesting = true;
        if (filterHistory()) {
            getSkuFittingRecord.execute(collocations -> {
                onResult(collocations);
                itemSize = collocations.size();
                // Only an empty first page shows the empty state; an empty later page goes to the
                // else branch, which sets canLoadMore to false and leaves offset as it was.
                if (clearCacheData && itemSize == 0) {
                    notifyLoadEmpty();
                } else {
                    this.list.addAll(collocations);
                    // Any non-empty page keeps loading more, so the list stops only after a page
                    // comes back empty.
                    canLoadMore = itemSize != 0;
                    offset += itemSize;
                    mCollocationSkusView.setSpus(this.list, canLoadMore);
                    isRequesting = false;
                    notifyLoadComplete();
                }
            }, e1 -> {
                Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", e1);
                notifyLoadError();
            });
        } else {
            // The page value is the item count so far, not a page index: 0 on a reload, then 20
            // after a first page of 20 items.
            getSpuListV2.setPage(offset);
            getSpuListV2.execute(newSpuV2Response -> {
                onResult(newSpuV2Response.getData());
                itemSize = newSpuV2Response.getData().size();
                // With offset 40 and an empty response, clearCacheData is false, so canLoadMore
                // becomes false and the list of 40 is shown again.
                if (clearCacheData && itemSize == 0) {
                    notifyLoadEmpty();
                } else {
                    list.addAll(newSpuV2Response.getData());
                    canLoadMore = itemSize != 0;
                    offset += itemSize;
                    mCollocationSkusView.setSpus(list, canLoadMore);
                    isRequesting = false;
                    notifyLoadComplete();
                }
            }, e1 -> {
                Log.d(CollocationSkusFragment.class.getSimpleName(), "doLoadData", e1);
                notifyLoadError();
            });
        }
    }

    @Override
    public void onDestroyView() {
        getNewSpuList.cancel();
        getSpuListV2.cancel();
        getSkuFittingRecord.cancel();
        super.onDestroyView();
    }

    /**
     * Called once from onViewCreated, before the first load; it is not called again on reloads.
     */
    protected abstract void onSetArgs(GetFirstNewSpuInteractor getNewSpuList);

    /**
     * Called right after the other overload; whatever it sets on getSpuListV2 lasts for all later
     * pages, and only setPage changes per request.
     */
    protected abstract void onSetArgs(GetNewSpuV2UseCase getSpuListV2);

    /**
     * Returning true switches doLoadData to getSkuFittingRecord and turns paging off through
     * needPage.
     */
    protected boolean filterHistory() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReloadEvent event) {
        // Reloads from the first item and drops the current list.
        doLoadData(true);
    }

    /**
     * Returning false hides the ordering picker in onViewCreated.
     */
    protected boolean isSortable() {
        return true;
    }

    /**
     * Receives each response's items before they are appended, including an empty first page.
     */
    protected void onResult(List<NewSpu> spus) {
    }

    @Override
    public void onCollocationClicked(int collocationId) {
        PageNavigator.openSpudetail(mBaseActivity, collocationId);
    }

    @Override
    public void onSkuClick(int spuId) {
        // Analytics is sent only when DiscoveryFragment.FROM is not blank, and the source context
        // is set after the event.
        if (!StringUtils.isBlank(DiscoveryFragment.FROM)) {
            AnalyticsUtil.trackLegacy("app", "view_detail", "label", String.valueOf(spuId));
            AnalyticsUtil.setSourceContext(DiscoveryFragment.FROM, "");
        }
        PageNavigator.openSpudetail(mBaseActivity, spuId);
    }

    @Override
    public void onCollectionClickListener(NewSpu spu, int itemPositin) {
        getCurrentAccount.getObservable().subscribe(newAccount -> {
            if (newAccount instanceof AnonymousAccount) {
                LoginActivity.start(getActivity());
            } else {
                postCollection.setCollectionId(spu.id)
                        .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                        .setFavourite(!(spu.getIs_collected() == 1))
                        .execute(addCollectionResponse -> {
                            // The list can be reloaded while the request runs, so the position is
                            // looked up again by id and checked against the list; when it is out
                            // of range or holds another id, the response is dropped.
                            final int pos = mCollocationSkusView.getmAdapter().getPositionById(spu.id);
                            if (pos < 0 || pos >= list.size() || list.get(pos).id != spu.id) {
                                return;
                            }
                            AnalyticsUtil.trackLegacy("app", "add_favorite", "label", list.get(pos).id, "source", "brand");
                            // The new flag comes from the response's is_valid, not from the value
                            // that was requested.
                            list.get(pos).setIs_collected(addCollectionResponse.getIs_valid());
                            mCollocationSkusView.setSpus(list, canLoadMore);
                            // The same item is broadcast under three event types so other screens
                            // can update; this fragment's own OnCollectionEvent handler receives
                            // the first one as well.
                            EventBus.getDefault().post(new OnCollectionEvent(list.get(pos)));
                            EventBus.getDefault().post(new OnTag2HotCollectionEvent(list.get(pos)));
                            EventBus.getDefault().post(new OnShopCollectionEvent(list.get(pos)));
                        }, e1 -> {

                        });
            }
        }, e -> {
            // Shown when the current account cannot be read; the request is not made.
            ToastUtils.showShort("获取用户状态失败，请检查网络重试");
        });
    }

    @Override
    public void onCollectionClickListener(NewSpu spu) {
        // This one-argument overload opens the detail activity directly and does not check the
        // account.
        SpudetailActivity.start(getActivity(), spu.id);
    }

    @Override
    public abstract void onBoxViewPageChangeListener(int position, int lastPostion);
}
