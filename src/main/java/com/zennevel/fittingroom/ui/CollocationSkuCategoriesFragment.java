/*
 * Shows a shop's garment categories inside a pull-to-refresh page and reacts when one is picked.
 * onCreate takes the optional shop from the arguments. onViewCreated finds the categories view and
 * registers this fragment as its pick listener. Picking a category opens the shop category page
 * and logs an analytics event. doLoadData does nothing. The two injected category queries are
 * cancelled in onDestroyView.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.usecase3.GetMainCategories;
import com.zennevel.fittingroom.domain.usecase3.MainCategoriesQuery;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.CollocationSkuCategoriesView;

import javax.inject.Inject;

public class CollocationSkuCategoriesFragment extends PullToRefreshFragment implements CollocationSkuCategoriesView.OnGarmentCategoryPickListener {

    /**
     * Looked up in onViewCreated. It is null before that point.
     */
    private CollocationSkuCategoriesView mCategoriesView;
    @Inject
    GetMainCategories getCollocationSkuCategories;
    @Inject
    MainCategoriesQuery getShopCategories;

    private Shop shop;

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_garment_categories;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    /**
     * Both flags return false, turning off the base fragment's title bar and stack options for
     * this page.
     */
    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    protected boolean isAddToStack() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments are optional here, so shop can stay null and is passed on as null to
        // openShopCategory.
        if (args != null) {
            shop = (Shop) args.getSerializable("EXTRA.shop");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pullToRefreshLayout.setBackgroundResource(R.color.bg_foreground_light);
        mCategoriesView = view.findViewById(R.id.categories_view);
        mCategoriesView.setOnGarmentCategoryPickListener(this);
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    protected void doLoadData(boolean fromRefresh) {
    }


    @Override
    public void onCategoryClicked(Category category) {
        PageNavigator.openShopCategory(mBaseActivity, category, shop);
        AnalyticsUtil.onEventWithParams("branddetail", "category", new Object[]{"label", category.getName()});
    }

    @Override
    public void onDestroyView() {
        // Both queries are cancelled before super.onDestroyView().
        getCollocationSkuCategories.cancel();
        getShopCategories.cancel();
        super.onDestroyView();
    }
}
