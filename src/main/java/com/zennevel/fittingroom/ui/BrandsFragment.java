/*
 * Pull-to-refresh fragment that lists brand categories and opens an article search when a shop is
 * tapped. onCreate reads a title-bar flag from the arguments. That flag controls whether the title
 * bar shows, whether the title text is set, and whether the fragment joins the back stack.
 * doLoadData fetches the categories through the injected use case and reports success or failure
 * to the pull-to-refresh base.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.usecase3.GetBrandCategories;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.market.BrandCategoriesView;

import javax.inject.Inject;

public class BrandsFragment extends PullToRefreshFragment implements BrandCategoriesView.ShopClickListener {

    /**
     * Argument key for the title-bar flag; it defaults to false when absent.
     */
    public static final String EXTRA_NEED_SHOW_TITLE_BAR = "EXTRA.title_bar";

    @Inject
    GetBrandCategories getBrandCategories;

    @BindView(R.id.brands_categories_view)
    BrandCategoriesView brandCategoriesView;

    private boolean needShowTitle;

    /**
     * Returns 0, so no title resource comes from here; the text is set in onViewCreated when
     * needShowTitle is true.
     */
    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return needShowTitle;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_brands;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them needShowTitle keeps its default of false.
        if (getArguments() != null) {
            needShowTitle = getArguments().getBoolean(EXTRA_NEED_SHOW_TITLE_BAR, false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pullToRefreshLayout.setBackgroundResource(R.color.bg_foreground_light);
        brandCategoriesView.setOnShopClickListener(this);
        if (needShowTitle) {
            textTitle.setText(R.string.brand);
        }
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    protected boolean isAddToStack() {
        return needShowTitle;
    }

    @Override
    protected void doLoadData(boolean forceRefresh) {
        // On success the view is filled before notifyLoadComplete is called; on failure the stack
        // trace is printed and the base is told through notifyLoadError.
        getBrandCategories.execute(shops -> {
            brandCategoriesView.setBrandCategories(shops);
            notifyLoadComplete();
        }, throwable -> {
            throwable.printStackTrace();
            notifyLoadError();
        });
    }

    @Override
    public void onShopClicked(Shop shop) {
        // The analytics event is recorded only when this fragment sits inside a CategoryFragment;
        // the search opens in either case, using the shop owner value rather than the name.
        if (getParentFragment() instanceof CategoryFragment) {
            AnalyticsUtil.trackLegacy("market", "brand", new Object[]{"label", shop.getName()});
        }
        PageNavigator.openArticleSearch(mBaseActivity, shop.getShopowner(), false);
    }
}
