/*
 * Shows a shop's, category's or tag's collocations in two lists, one for order type 0 and one for
 * order type 1, with two text tabs to switch between them. onCreate reads the page context from
 * the arguments. onViewCreated wires the same tag, owner and like listeners into both
 * CollocationRecyclerViews, each with its own open handler. doLoadData configures the injected
 * GetBundleIds query from shop, category and tag_id, then sends the ids to the list matching the
 * order type at request time. The isDefaultLoaded and isNewLoaded flags make each tab trigger a
 * load only the first time it is selected.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.usecase2.ActionCollectInteractor;
import com.zennevel.fittingroom.domain.usecase3.ClearCollocationCache;
import com.zennevel.fittingroom.domain.usecase3.GetBundleIds;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.SetItemsUseCase;
import com.zennevel.fittingroom.event.listener.OnCollocationLikeClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationOwnerClickListener;
import com.zennevel.fittingroom.event.listener.OnCollocationTagClickListener;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.util.Navigator;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.collocation.CollocationRecyclerView;

import javax.inject.Inject;

public class CollocationFragment extends PullToRefreshFragment {

    @Inject
    GetBundleIds getBrandAndCategoryCollocationIds;
    @Inject
    GetCollocationDetail getCollocation;
    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    ClearCollocationCache addFavoriteCollocation;
    @Inject
    SetItemsUseCase removeFavoriteCollocation;
    @Inject
    ActionCollectInteractor postActionCollect;
    @BindView(R.id.recycler_view_default_collocation)
    CollocationRecyclerView recyclerViewDefaultCollocation;
    @BindView(R.id.recycler_view_new_collocation)
    CollocationRecyclerView recyclerViewNewCollocation;

    @BindView(R.id.text_default_order)
    TextView textDefaultOrder;
    @BindView(R.id.text_new_order)
    TextView textNewOrder;

    /**
     * Selects the active tab: 0 means the default list and 1 the new list. The same value is
     * passed to setSortByCreateTime.
     */
    private int order_type = 0;

    /**
     * Set when a tab first requests a load and again when ids arrive. Once true, selecting that
     * tab only shows its list again without reloading it.
     */
    private boolean isDefaultLoaded;
    private boolean isNewLoaded;
    private Shop shop;
    private Category category;
    private boolean isShowNew;
    /**
     * Read with getInt, so it is 0 when the argument is absent. Every tag check below therefore
     * tests tag_id > 0.
     */
    private int tag_id;
    private boolean isFromMarket;

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_collocation;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced without a check, so this fragment must be created with an
        // arguments Bundle.
        shop = (Shop) getArguments().getSerializable("EXTRA.shop");
        category = (Category) getArguments().getSerializable("EXTRA.category");
        isShowNew = getArguments().getBoolean("EXTRA.show_new", false);
        isFromMarket = getArguments().getBoolean("EXTRA.market", false);
        Log.i("isFromMarket1", isFromMarket + "");
        tag_id = getArguments().getInt("tag_id");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pullToRefreshLayout.setBackgroundResource(R.color.bg_foreground_light);
        OnCollocationOwnerClickListener collocationOwnerClickListener = new OnCollocationOwnerClickListener() {
            @Override
            public void onAuthorClick(int user_id) {
                // Logged only on tag pages. The navigation itself happens for every page type.
                if (tag_id > 0) {
                    AnalyticsUtil.onEvent("label_daren");
                }
                Navigator.openDesigner(mBaseActivity, user_id);
            }

            @Override
            public void onShopClick(int brandId) {
                if (tag_id > 0) {
                    AnalyticsUtil.onEvent("label_pinpai");
                }
                PageNavigator.openBrand(mBaseActivity, brandId, false);
            }
        };
        OnCollocationLikeClickListener onCollocationLikeClickListener = (collocationId, isLike) -> {
            if (isLike) {
                AnalyticsUtil.onCollocationLike(collocationId);
            }
        };
        OnCollocationTagClickListener onCollocationTagClickListener = tag -> {
            PageNavigator.openTaggedCollocations(mBaseActivity, tag.name, tag.id);
            // The two analytics events are independent, so a page with both a shop and a tag_id >
            // 0 logs both.
            if (shop != null) {
                AnalyticsUtil.onEventWithParams("branddetail", "label", new Object[]{"label", tag.name});
            }
            if (tag_id > 0) {
                AnalyticsUtil.onEventWithParams("label", "label", new Object[]{"label", tag.name});
            }
        };
        // The default list picks one event by priority: market, then tag, then brand detail. For
        // example, with isFromMarket false and tag_id 7 it logs "label_collocation" before opening
        // the collocation.
        recyclerViewDefaultCollocation.setUp(getCollocation, synthesizeBitmap, addFavoriteCollocation, removeFavoriteCollocation, postActionCollect, collocationUrl -> {
            if (isFromMarket) {
                AnalyticsUtil.onEvent("category_collocation");
            } else if (tag_id > 0) {
                AnalyticsUtil.onEvent("label_collocation");
            } else {
                AnalyticsUtil.onEvent("branddetail_collocation");
            }
            Navigator.openCollocation(mBaseActivity, collocationUrl);
        }, onCollocationTagClickListener, collocationOwnerClickListener, onCollocationLikeClickListener);

        // Unlike the default list, the new list has no tag-specific event, so on a tag page
        // opening a collocation logs "branddetail_collocation".
        recyclerViewNewCollocation.setUp(getCollocation, synthesizeBitmap, addFavoriteCollocation, removeFavoriteCollocation, postActionCollect, collocationUrl -> {
            AnalyticsUtil.onEvent(isFromMarket ? "category_collocation" : "branddetail_collocation");
            Navigator.openCollocation(mBaseActivity, collocationUrl);
        }, onCollocationTagClickListener, collocationOwnerClickListener, onCollocationLikeClickListener);

        // Switching to order 1 here finds isNewLoaded false, so it calls doLoadData(true) right
        // away and marks the new tab as loading.
        if (isShowNew) {
            onNewOrderClick();
        }

        // On shop pages the author layout is hidden in both lists.
        if (shop != null) {
            recyclerViewDefaultCollocation.setLayoutAuthorVisibility(false);
            recyclerViewNewCollocation.setLayoutAuthorVisibility(false);
        }
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    protected void doLoadData(boolean fromRefresh) {
        // On refresh, the visible list's ids are cleared before the request and the other list
        // keeps its data.
        if (fromRefresh) {
            if (order_type == 0) {
                recyclerViewDefaultCollocation.setCollocationIds(null);
            } else {
                recyclerViewNewCollocation.setCollocationIds(null);
            }
        }

        if (shop != null) {
            getBrandAndCategoryCollocationIds.setPage(shop.getShopowner());
        }
        if (category != null) {
            getBrandAndCategoryCollocationIds.setCategoryId(category.getId());
        }
        // Runs after the category check, so a tag_id > 0 overwrites the category id. For example,
        // category 3 with tag 7 queries with 7.
        if(tag_id > 0) {
            getBrandAndCategoryCollocationIds.setCategoryId(tag_id);
        }
        // The order type is captured at request time, to decide which list and flag receive the
        // ids.
        final int requestedOrderType = order_type;
        // On success the matching loaded flag is set, its list receives the ids and the base is
        // told loading completed. On failure only notifyLoadError runs; any flag already set by a
        // tab click stays true, so tapping that tab again does not retry.
        getBrandAndCategoryCollocationIds.setSortByCreateTime(requestedOrderType).execute(collocations -> {
            if (requestedOrderType == 0) {
                isDefaultLoaded = true;
                recyclerViewDefaultCollocation.setCollocationIds(collocations);
            } else {
                isNewLoaded = true;
                recyclerViewNewCollocation.setCollocationIds(collocations);
            }
            notifyLoadComplete();
        }, throwable -> {
            throwable.printStackTrace();
            notifyLoadError();
        });
    }

    /**
     * Highlights the default tab, dims the other and shows the default list. The fetch runs only
     * if that list has never started loading.
     */
    @OnClick(R.id.text_default_order)
    void onDefaultOrderClick() {
        textDefaultOrder.setTextColor(getResources().getColor(R.color.medel_main_color));
        textNewOrder.setTextColor(getResources().getColor(R.color.medel_text_second));
        order_type = 0;
        recyclerViewDefaultCollocation.setVisibility(View.VISIBLE);
        recyclerViewNewCollocation.setVisibility(View.GONE);
        if (!isDefaultLoaded) {
            isDefaultLoaded = true;
            doLoadData(true);
        }
    }

    /**
     * Mirror of onDefaultOrderClick for order type 1. It is also called from onViewCreated when
     * EXTRA.show_new is set.
     */
    @OnClick(R.id.text_new_order)
    void onNewOrderClick() {
        textDefaultOrder.setTextColor(getResources().getColor(R.color.medel_text_second));
        textNewOrder.setTextColor(getResources().getColor(R.color.medel_main_color));
        order_type = 1;
        recyclerViewDefaultCollocation.setVisibility(View.GONE);
        recyclerViewNewCollocation.setVisibility(View.VISIBLE);
        if (!isNewLoaded) {
            isNewLoaded = true;
            doLoadData(true);
        }
    }
}
