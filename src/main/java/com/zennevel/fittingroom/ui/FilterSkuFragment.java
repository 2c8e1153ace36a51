/*
 * Shows a filtered SKU list, reusing CollocationSkusFragment's layout and loading, with the
 * filters taken from the fragment arguments. onCreate reads a category id, a Shop, a source tag, a
 * title-bar flag and a popular keyword, and takes the title from the keyword or else from the shop
 * name. The two onSetArgs overloads turn those same values into query settings for whichever use
 * case the base class runs, passing null for absent values. The base title bar is turned off, and
 * a title bar from this layout is shown only when the flag is set.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.util.PageNavigator;

public class FilterSkuFragment extends CollocationSkusFragment {


    public static final String EXTRA_CATEGORY = "EXTRA.category";
    public static final String EXTRA_SHOP = "EXTRA.shop";
    public static final String EXTRA_FROM = "EXTRA.from";
    public static final String EXTRA_NEED_SHOW_TITLE_BAR = "EXTRA.title_bar";

    public static final String EXTRA_POPULAR = "EXTRA.popular";

    public static final String EXTRA_FROM_MARKET = "EXTRA.market";

    /**
     * Is 0 when the argument is missing, since Bundle.getInt defaults to 0, and 0 is passed on as
     * null in both onSetArgs overloads.
     */
    private int categoryId;
    private Shop shop;
    private String from;
    private boolean needShowTitleBar;

    String mTitle;

    private String popular;

    @Nullable
    @BindView(R.id.txt_title_)
    TextView title;
    @Nullable
    @BindView(R.id.btn_back_)
    ImageButton backButton;
    @Nullable
    @BindView(R.id.title_bar2)
    RelativeLayout titleBarLayout;

    @Override
    protected int getTitleResId() {
        return -1;
    }

    @Override
    protected String getTitle() {
        return mTitle;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_collocation_skus;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            categoryId = bundle.getInt(EXTRA_CATEGORY);
            shop = (Shop) bundle.getSerializable(EXTRA_SHOP);
            from = bundle.getString(EXTRA_FROM);
            needShowTitleBar = bundle.getBoolean(EXTRA_NEED_SHOW_TITLE_BAR, false);
            popular = bundle.getString(EXTRA_POPULAR);
            // Popular "hot" gives the title "hot"; an empty keyword with a shop named X gives X;
            // with neither, mTitle stays null.
            if (TextUtils.isEmpty(popular)) {
                if (shop != null)
                    mTitle = shop.getName();
            } else {
                mTitle = popular;
            }
        }
    }


    @Override
    protected boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a shop, the list header is removed.
        if (shop == null)
            mCollocationSkusView.setHeaderView(null);
        initTitleBar();
    }

    private void initTitleBar() {
        // The title bar is shown only when the caller asked for it, and the back button sends a
        // back-key event rather than popping the fragment directly.
        if (needShowTitleBar) {
            titleBarLayout.setVisibility(View.VISIBLE);
            title.setText(getTitle());
            backButton.setOnClickListener((v) -> sendKeyBackEvent());
        } else {
            if (titleBarLayout != null)
                titleBarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onSetArgs(GetFirstNewSpuInteractor usecase) {
        // The shop id becomes the sort value, the category id becomes the limit and the popular
        // keyword becomes the keyword. A missing shop, category 0 or an empty keyword each pass
        // null.
        if (shop == null)
            usecase.setSort(null);
        else
            usecase.setSort(Integer.valueOf(shop.getId()));
        if (categoryId == 0)
            usecase.setLimit(null);
        else
            usecase.setLimit(categoryId);
        if (TextUtils.isEmpty(popular)) {
            usecase.setKeyword(null);
        } else {
            usecase.setKeyword(popular);
        }
    }

    @Override
    protected void onSetArgs(GetNewSpuV2UseCase usecase) {
        // Applies the same mapping to the V2 use case: shop id to style id, category to category
        // id and keyword to sort type, with the same null rules.
        if (shop == null)
            usecase.setStyleId(null);
        else
            usecase.setStyleId(Integer.valueOf(shop.getId()));
        if (categoryId == 0)
            usecase.setCategoryId(null);
        else
            usecase.setCategoryId(categoryId);
        if (TextUtils.isEmpty(popular)) {
            usecase.setSortType(null);
        } else {
            usecase.setSortType(popular);
        }
    }

    @Override
    public String getSensorEvent() {
        return "category";
    }

    @OnClick(R.id.image_right)
    public void onTopRightBtnClick() {
        // Inside MainActivity, the click is only tracked. Elsewhere it calls PageNavigator to
        // notify a body change and open the main screen with argument 3.
        if (mBaseActivity instanceof MainActivity) {
            AnalyticsUtil.trackLegacy("detail", "box");
        } else {
            PageNavigator.notifyBodyChangedAndOpenMain(mBaseActivity, 3);
        }
    }

    @Override
    public void onBoxViewPageChangeListener(int position, int positionOffsetPixels) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
