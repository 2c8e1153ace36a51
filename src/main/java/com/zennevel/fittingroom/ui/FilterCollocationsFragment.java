/*
 * Shows a spu list restricted to one category or one shop, reusing CollocationSkusFragment's list
 * and passing the filter in through the two onSetArgs hooks. onCreate reads the category, shop and
 * title bar flag from the arguments and takes the title from whichever filter is present,
 * preferring the category. onViewCreated then shows or hides this fragment's own title bar,
 * because the base class's bar is turned off.
 */
package com.zennevel.fittingroom.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.usecase3.GetFirstNewSpuInteractor;
import com.zennevel.fittingroom.domain.usecase3.GetNewSpuV2UseCase;

public class FilterCollocationsFragment extends CollocationSkusFragment {

    /**
     * Argument keys. Callers put a Serializable Category or Shop and a boolean under them before
     * the fragment is created.
     */
    static final String EXTRA_CATEGORY = "EXTRA.category";
    public static final String EXTRA_SHOP = "EXTRA.shop";
    public static final String EXTRA_NEED_HIDE_TITLE_BAR = "EXTRA.title_bar";
    /**
     * When true, title_bar2 is shown with the title and a back button. When false or absent, the
     * bar is hidden.
     */
    private boolean needHideTitleBar;

    /**
     * Optional binding: stays null when the layout has no txt_title_. The same holds for the two
     * views below.
     */
    @Nullable
    @BindView(R.id.txt_title_)
    TextView title;
    String mTitle;

    @Nullable
    @BindView(R.id.btn_back_)
    ImageButton backButton;

    @Nullable
    @BindView(R.id.title_bar2)
    RelativeLayout titleBarLayout;

    private Category category;
    private Shop shop;

    @Override
    protected int getTitleResId() {
        // -1 is not a valid resource id, so no string resource supplies the title; getTitle
        // returns the text taken from the arguments.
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
        // Without arguments, category, shop and mTitle all stay null and needHideTitleBar stays
        // false.
        Bundle bundle = getArguments();
        if (bundle != null) {
            category = (Category) bundle.getSerializable(EXTRA_CATEGORY);
            shop = (Shop) bundle.getSerializable(EXTRA_SHOP);
            needHideTitleBar = bundle.getBoolean(EXTRA_NEED_HIDE_TITLE_BAR, false);
            // Category wins when both are given. For example, with a category named Tops and any
            // shop, mTitle becomes Tops.
            if (category != null) {
                mTitle = category.name;
            } else {
                mTitle = shop.getName();
            }
        }
    }

    @Override
    protected boolean isTitleBarEnabled() {
        // Turns off the base class's title bar; initTitleBar manages title_bar2 instead.
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initTitleBar();
    }

    private void initTitleBar() {
        // Shown only when the flag is set. Otherwise the bar is hidden if the layout has it, and
        // the title and back button are left untouched.
        if (needHideTitleBar) {
            titleBarLayout.setVisibility(View.VISIBLE);
            title.setText(getTitle());
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back is sent as a key event rather than by removing the fragment directly.
                    sendKeyBackEvent();
                }
            });
        } else if (titleBarLayout != null) {
            titleBarLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A missing shop or category is passed as null; the shop goes in as the sort and style, the
     * category as the limit and category id, as FilterSkuFragment passes them.
     */
    @Override
    protected void onSetArgs(GetFirstNewSpuInteractor usecase) {
        usecase.setSort(shop == null ? null : Integer.valueOf(shop.getId())).setLimit(category == null ? null : category.id);
    }

    @Override
    protected void onSetArgs(GetNewSpuV2UseCase usecase) {
        // Takes the same inputs as the other overload: the shop id, boxed to Integer, as the style
        // id, and the category id as the category id. Each is null when that filter is absent.
        usecase.setStyleId(shop == null ? null : Integer.valueOf(shop.getId())).setCategoryId(category == null ? null : category.id);
    }

    @Override
    public void onBoxViewPageChangeListener(int position, int lastPostion) {
    }
}
