/*
 * Lists the user's viewed items in a two-column grid, with pull-to-refresh, load-more paging, taps
 * that open item details, and a like button per item. Every load goes through fetchFootprints,
 * which passes an offset to the injected query. Its success callback resets the shared list when a
 * refresh is pending, updates the paging state, merges the items into footprints and hands that
 * list to the adapter. The isRefreshing flag links the refresh triggers, the touch blocker and the
 * callbacks. A collection event from elsewhere forces a full reload.
 */
package com.zennevel.fittingroom.ui.mine;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zennevel.base.update2.Logger;
import com.zennevel.base.image.ImageLoader;
import com.zennevel.base.util.RxTransformers;
import com.zennevel.base.util.ToastUtils;
import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.data.internal.model.Footprint;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.account.AnonymousAccount;
import com.zennevel.fittingroom.domain.model.collocation.AddCollectionResponse;
import com.zennevel.fittingroom.domain.text.StringUtils;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.AddCollectionUseCase;
import com.zennevel.fittingroom.domain.usecase3.NewSpusQuery;
import com.zennevel.fittingroom.event.OnCollectionEvent;
import com.zennevel.fittingroom.event.OnShopCollectionEvent;
import com.zennevel.fittingroom.event.OnTag2HotCollectionEvent;
import com.zennevel.fittingroom.ui.AppBaseFragment;
import com.zennevel.fittingroom.ui.LoginActivity;
import com.zennevel.fittingroom.ui.discovery.DiscoveryFragment;
import com.zennevel.fittingroom.util.PageNavigator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FootprintFragment extends AppBaseFragment {

    /**
     * The paging offset for this query is passed through its categoryId field; see
     * fetchFootprints.
     */
    @Inject
    public NewSpusQuery getSkuFittingRecord;
    @Inject
    public AccountUseCase2 getCurrentAccount;
    @Inject
    public AddCollectionUseCase postCollection;
    @BindView(R.id.footprints)
    RecyclerView footprintsRecycler;
    @BindView(R.id.footprints_container)
    SwipeRefreshLayout swipeRefreshLayout;
    FootprintAdapter adapter;
    /**
     * Set when a refresh starts and cleared when the next fetch ends. Blocks duplicate
     * refreshes and touches on the list.
     */
    private volatile boolean isRefreshing;
    /**
     * Holds the adapter's rows, both date headers and item cards. A refresh replaces it with a new
     * list, which is why every load hands it back with setNewData.
     */
    List<Footprint> footprints = new ArrayList<>();
    /**
     * Counts only fetched items, not header rows, so it is the offset of the next page;
     * footprints.size() would overcount by the number of headers.
     */
    int actualDataSize = 0;
    /**
     * Cleared when a page returns fewer than 10 items, which stops further load-more requests.
     */
    private boolean hasMore = true;
    private String reftype;
    private String refid;

    @Override
    protected void doInject(AppComponent mApplicationComponent, AppComponent2 mAppComponent2) {
        mAppComponent2.inject(this);
    }

    @Override
    protected int getTitleResId() {
        return R.string.footprint;
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsUtil.trackPageView(getSensorPv());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getSensorPv() {
        return "viewhistory";
    }

    /**
     * Alternating key/value pairs for analytics: reftype holds the source id and refid the source
     * name, both captured in onCreate.
     */
    public Object[] getSensorsTimeEndJson() {
        return new Object[]{
                "reftype", reftype,
                "refid", refid
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.verbose("onDestroyView");
        // Leaves this page's name as the analytics source context once its view is gone.
        AnalyticsUtil.setSourceContext("viewhistory", "");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.frag_footprint;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured before any navigation from this page changes the analytics source context.
        reftype = AnalyticsUtil.getSourceId();
        refid = AnalyticsUtil.getSourceName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Two spans per row. The span lookup below takes each row's span from
        // Footprint.getSpanSize, so a row can fill one column or both.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        footprintsRecycler.setLayoutManager(layoutManager);
        adapter = new FootprintAdapter(footprints);
        adapter.bindToRecyclerView(footprintsRecycler);
        footprintsRecycler.setAdapter(adapter);

        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return footprints.get(position).getSpanSize();
            }
        });
        // With hasMore false the load-more footer is ended and hidden; otherwise the next page
        // starts at the count of items fetched so far.
        adapter.setOnLoadMoreListener(() -> {
            if (hasMore) {
                fetchFootprints(actualDataSize);
            } else {
                adapter.loadMoreEnd(true);
            }
        }, footprintsRecycler);

        adapter.setOnItemClickListener((baseQuickAdapter, view1, position) -> {
            // Date header rows are not clickable.
            if (footprints.get(position).isHead) {
                return;
            }
            AnalyticsUtil.trackLegacy("app", "view_item", "label",
                    footprints.get(position).spu.id);
            AnalyticsUtil.setSourceContext(getSensorPv(), "");

            int spuId = footprints.get(position).spu.id;

            // A second detail-view event is sent, and the source context is overwritten, only when
            // DiscoveryFragment.FROM holds a non-blank value.
            String fromString = DiscoveryFragment.FROM;
            if (!StringUtils.isBlank(fromString)) {
                AnalyticsUtil.trackLegacy("app", "view_detail", "label", String.valueOf(spuId));
                AnalyticsUtil.setSourceContext(fromString, "");
            }

            PageNavigator.openSpudetail(mBaseActivity, spuId);
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores a pull while a reload is still pending, so two offset-0 fetches never
                // race to reset the list.
                if (isRefreshing) {
                    return;
                }
                isRefreshing = true;
                // Offset 0 together with isRefreshing makes the success callback discard the old
                // rows.
                fetchFootprints(0);
            }
        });

        footprintsRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch during a refresh, so rows of a list about to
                // be replaced can't be tapped or scrolled.
                return isRefreshing;
            }
        });

        // The first load runs with isRefreshing false, so it appends to the empty list instead of
        // resetting it.
        fetchFootprints(actualDataSize);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectionEv(OnCollectionEvent event) {
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        // Unlike a pull, this trigger doesn't show the spinner on its own, so it is switched on
        // here.
        swipeRefreshLayout.setRefreshing(true);
        fetchFootprints(0);
    }

    /**
     * Example: a refresh returning 10 items clears the list, sets actualDataSize to 0, keeps
     * hasMore true and ends with actualDataSize 10. The next load-more then asks for offset 10,
     * and if it returns 4 items, hasMore turns false and actualDataSize becomes 14.
     */
    private void fetchFootprints(int offset) {
        getSkuFittingRecord.categoryId = offset;
        getSkuFittingRecord.execute((items) -> {
            // The reset happens only when new data arrives, so the old rows stay visible during
            // the refresh.
            if (isRefreshing) {
                swipeRefreshLayout.setRefreshing(false);
                footprints = new ArrayList<>();
                actualDataSize = 0;
                isRefreshing = false;
            }
            if (items.size() < 10) {
                hasMore = false;
                adapter.setEnableLoadMore(false);
            } else {
                hasMore = true;
                adapter.setEnableLoadMore(true);
            }
            adapter.loadMoreComplete();
            adapter.loadMoreEnd(true);
            Logger.verbose("加载足迹 offset" + offset + ", " + items);
            actualDataSize += items.size();

            // Footprint.group merges the new items into footprints, and the whole list is then
            // handed back to the adapter.
            Footprint.group(footprints, items);
            adapter.setNewData(footprints);
        }, error -> {
            Logger.error("加载足迹 ERROR " + error.getMessage());
            error.printStackTrace();
            // Clears the refresh state so the next pull can retry, and marks the load-more footer
            // as failed.
            isRefreshing = false;
            swipeRefreshLayout.setRefreshing(false);
            adapter.loadMoreFail();
        });
    }

    /**
     * View type 1 is a date header and type 2 an item card. The type numbers must match what each
     * Footprint reports.
     */
    class FootprintAdapter extends BaseMultiItemQuickAdapter<Footprint, BaseViewHolder> {

        private int imgWidthPxByHalf;

        FootprintAdapter(List<Footprint> data) {
            super(data);
            addItemType(1, R.layout.item_footprint_date);
            addItemType(2, R.layout.item_set);
            // Half of 170dp in pixels. At a density of 3 that is 510 / 2 = 255, the size passed to
            // the image loader.
            imgWidthPxByHalf = AppUtils.dpToPx(mBaseActivity, 170.0F) / 2;
        }

        @Override
        protected void convert(BaseViewHolder helper, Footprint item) {
            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(R.id.date, item.getDisplayDate());
                    break;
                case 2:
                    helper.setVisible(R.id.iv_vip_one, item.spu.isVipGoods());

                    helper.setText(R.id.name, item.spu.title);
                    helper.setText(R.id.price, AppUtils.formatPriceSpan(item.spu.display_price));

                    // The sale price is struck through only when it exceeds the display price. For
                    // example, a sale price of 199 with a display price of 99 shows 99 next to a
                    // struck-through 199.
                    if (item.spu.sale_price > item.spu.display_price) {
                        helper.setVisible(R.id.old_price, true);
                        TextView oldPriceTextView = helper.getView(R.id.old_price);
                        oldPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        helper.setText(R.id.old_price, AppUtils.formatPriceSpan(item.spu.sale_price));
                    } else {
                        helper.setVisible(R.id.old_price, false);
                    }
                    ImageLoader.loadFrescoSized((SimpleDraweeView) helper.getView(R.id.image), item.spu.detail_image.getImage_url(), imgWidthPxByHalf);

                    helper.setImageResource(R.id.like, (item.spu.getIs_collected() == 1 ? R.mipmap.ic_like_main : R.mipmap.ic_unlike_main));
                    // 点击了喜欢
                    helper.setOnClickListener(R.id.like, (v) -> {
                        AnalyticsUtil.trackLegacy("app", "add_favorite", "label", item.spu.id, "source", getSensorPv());
                        // An anonymous account is sent to login instead of posting anything. A
                        // failure to read the account only shows a toast.
                        getCurrentAccount.getObservable().subscribe((account) -> {
                            if (account instanceof AnonymousAccount) {
                                LoginActivity.start(mBaseActivity);
                            } else {
                                postCollection.setCollectionId(item.spu.id)
                                        .setCollectionType(AddCollectionUseCase.TYPE_SPU)
                                        .setFavourite(item.spu.getIs_collected() == 1 ? false : true)
                                        .getObservable().compose(RxTransformers.transformer()).subscribe(new Consumer<AddCollectionResponse>() {
                                    @Override
                                    public void accept(AddCollectionResponse addCollectionResponse) {
                                        // XOR with 1 flips 1 and 0 locally once the server
                                        // accepts. The three events let other screens update the
                                        // same item.
                                        item.spu.setIs_collected(item.spu.getIs_collected() ^ 1);
                                        adapter.notifyDataSetChanged();
                                        EventBus.getDefault().post(new OnCollectionEvent(item.spu));
                                        EventBus.getDefault().post(new OnTag2HotCollectionEvent(item.spu));
                                        EventBus.getDefault().post(new OnShopCollectionEvent(item.spu));
                                    }
                                }, err -> Logger.error("collection ERROR " + err.getMessage()));
                            }
                        }, e -> ToastUtils.showShort("获取用户状态失败，请检查网络重试"));
                    });
                    break;
            }
        }

    }
}
