/*
 * Two-pane category screen with a tag list of main categories on the left and a grid of
 * subcategories on the right, kept in sync in both directions. Tapping a tag highlights it and
 * makes the right pane show that category first. Scrolling the right pane highlights the tag whose
 * heading reaches the top. A single fetch in doLoadData fills both panes. Picking a subcategory
 * records analytics, sets static fields on DiscoveryFragment and opens that category's page.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.feed.CategoryBundleTask;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.ui.discovery.DiscoveryFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.widget.CollocationSkuCategoriesView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoryFragment extends PullToRefreshFragment {

    @Inject
    CategoryBundleTask getAllCategory;

    @BindView(R.id.left_tags)
    CategoryLeftTagsRecyclerView leftTags;
    @BindView(R.id.right_content)
    CollocationSkuCategoriesView rightContent;
    @BindView(R.id.image_search)
    ImageView imageSearch;

    /**
     * Adapter position where a main-category heading was last seen at the top of the right pane;
     * used to detect scrolling back above it.
     */
    private int lastShowTagPosition;
    /**
     * True after a heading set the highlight, and cleared after one step back to the previous tag,
     * so the step back happens only once per heading.
     */
    boolean hasChangedPrevious;
    /**
     * Replaced with a new list on each successful load, in the same order as the fetched
     * categories.
     */
    List<String> tagList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_category;
    }

    @Override
    protected int getTitleResId() {
        return R.string.category;
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        AnalyticsUtil.trackPageView(new String[]{"categories"});
    }

    /**
     * The scroll listener is removed before the base teardown, so scroll callbacks stop updating
     * leftTags once the view is gone.
     */
    @Override
    public void onDestroyView() {
        rightContent.clearOnScrollListeners();
        super.onDestroyView();

    }

    //sensors
    @Override
    public String getSensorEvent() {
        return "categories";
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.layout_market_category_refresh_view;
    }

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        appComponent2.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rightContent.setOnGarmentCategoryPickListener(category -> {
            AnalyticsUtil.trackLegacy("categories", "category", new Object[]{"source", "category", "sourceid", category.getName()});
            // Static fields are set before navigating; because they are static, the values remain
            // after this fragment is gone.
            DiscoveryFragment.TYPE = "fenlei";
            DiscoveryFragment.VALUE = category.getName();
            PageNavigator.openNewCategory(mBaseActivity, category.getId(), category.getName());
        });

        rightContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the right pane to use a GridLayoutManager.
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // A non-empty name means the first visible item is a main-category heading.
                String mainCategoryName = rightContent.getMainCategoryName(firstVisibleItemPosition);
                if (!TextUtils.isEmpty(mainCategoryName)) {
                    leftTags.setCurrentSelectedStr(mainCategoryName);
                    lastShowTagPosition = firstVisibleItemPosition;
                    hasChangedPrevious = true;
                } else {
                    // Example: heading A is at position 0 and heading B at 10. Scrolling down puts
                    // B at the top, so B is selected and lastShowTagPosition becomes 10. Scrolling
                    // back up to position 7, a non-heading item, gives 7 < 10, so leftTags'
                    // previous tag is selected once and the flag is cleared.
                    if (hasChangedPrevious && (firstVisibleItemPosition < lastShowTagPosition)) {
                        leftTags.setCurrentSelectedStr(leftTags.getPreviousTag());
                        hasChangedPrevious = false;
                    }
                }
            }
        });

        // A tag click both highlights the tag and tells the right pane to show that category
        // first.
        leftTags.setOnTagClickListener(tag -> {
            leftTags.setCurrentSelectedStr(tag);
            rightContent.setFirstShowMainCategory(tag);
        });
    }

    @Override
    protected void doLoadData(boolean forceRefresh) {
        getAllCategory.execute(categoryData -> {
            // The right pane is filled and loading is reported done before the tag list is
            // rebuilt, with one tag per fetched category in the same order.
            rightContent.setData(categoryData, 3);
            notifyLoadComplete();
            tagList = new ArrayList<>();
            for (Category category : categoryData) {
                tagList.add(category.getName());
            }
            leftTags.setTagList(tagList);
        }, throwable -> {
            // Errors only notify the base; nothing is logged here.
            notifyLoadError();
        });
    }

    @OnClick(R.id.image_search)
    void onSearchClick() {
        PageNavigator.openSearchDefault(mBaseActivity, "");
    }

    @OnClick(R.id.back)
    void onBackClick() {
        finish();
    }
}
