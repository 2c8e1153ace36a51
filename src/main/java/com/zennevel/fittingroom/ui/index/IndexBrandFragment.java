/*
 * Shows the brand tab: a pull-to-refresh list held by IndexBrandRecyclerView, with a letter strip
 * at the side for jumping through the all-brands section. doLoadData fires up to three requests
 * and hands each result to the list: new shops (on refresh only), a page of shops with new
 * collocations, and the full shop bundle. The list reports clicks and its letter list back through
 * the listener set in onViewCreated, which tags analytics and opens pages through PageNavigator. A
 * scroll listener keeps the strip's highlighted letter in step with the list, and
 * dispatchTouchEvent captures touches that start on the strip to scroll the list to the chosen
 * letter.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zennevel.baselibrary.analytics.AnalyticsUtil;
import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.R;
import com.zennevel.fittingroom.di.AppComponent;
import com.zennevel.fittingroom.di.AppComponent2;
import com.zennevel.fittingroom.domain.model.collocation.Shop;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationDetail;
import com.zennevel.fittingroom.domain.usecase3.GetNewCollocationShops;
import com.zennevel.fittingroom.domain.usecase3.GetShopBundle;
import com.zennevel.fittingroom.domain.usecase3.GetShopsInteractor;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;
import com.zennevel.fittingroom.ui.PullToRefreshFragment;
import com.zennevel.fittingroom.util.PageNavigator;
import com.zennevel.fittingroom.view.CharactersView;

import java.util.List;

import javax.inject.Inject;

/**
 * 品牌Tab
 *
 */

public class IndexBrandFragment extends PullToRefreshFragment {
    @Inject
    GetShopsInteractor getNewShop;
    @Inject
    GetNewCollocationShops getHasNewCollocationShopByPage;
    @Inject
    GetCollocationDetail getCollocation;
    @BindView(R.id.recycler_view)
    IndexBrandRecyclerView recyclerView;
    @BindView(R.id.characters_view)
    CharactersView charactersView;
    @BindView(R.id.layout_characters_view_bg)
    View layoutCharactersViewBg;
    @BindView(R.id.text_selected_character)
    TextView textSelectedCharacter;

    @Inject
    LayeredImageInteractor synthesizeBitmap;
    @Inject
    GetShopBundle getAllShop;

    /**
     * Set when an ACTION_DOWN lands inside the strip background and cleared on ACTION_UP; while it
     * is true, every touch event goes to the strip handling and none reaches the list.
     */
    private boolean isTouchCharactersView;
    /**
     * The letter the scroll listener last pushed to the strip, kept so the strip is updated only
     * when the next visible letter changes, including a change to or from null.
     */
    private String selectedCharacter;
    /**
     * Counts finished new-shop requests since the last refresh and is reset to zero before each
     * refresh.
     */
    private int loadCount = 0;

    @Override
    protected void doInject(AppComponent appComponent, AppComponent2 appComponent2) {
        // Only the second component performs injection; the first argument is ignored here.
        appComponent2.inject(this);
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.view_pull_to_refresh_layout;
    }

    @Override
    protected int getPullToRefreshContentViewId() {
        return R.layout.fragment_index_brand;
    }


    @Override
    protected int getTitleResId() {
        return R.string.brand_zone;
    }

    @Override
    protected int getTitleRightButtonResId() {
        return R.drawable.ic_category_find;
    }

    @Override
    protected boolean needPage() {
        return false;
    }

    @Override
    protected boolean isAddToStack() {
        return true;
    }

    @Override
    public String getSensorEvent() {
        return "pinpai";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each click callback below first sets an analytics page tag or event, then opens the
        // matching page with the activity as context.
        recyclerView.config(getCollocation, synthesizeBitmap, new IndexBrandRecyclerView.IndexBrandClickListener() {
            @Override
            public void onNewBrandsClick() {
                AnalyticsUtil.trackLegacy("pinpai", "allbrands");
                startFragment(new Intent(mBaseActivity, NewBrandsFragment.class));
            }

            @Override
            public void onShopClick(ShopInfo shopInfo) {
                AnalyticsUtil.setPageTag("renqipinpai_brand");
                // Passes false to openArticleSearch, as the all-brand and banner callbacks do; the
                // more-collocation and new-brand-banner callbacks pass true.
                PageNavigator.openArticleSearch(mBaseActivity, shopInfo.toShop().getShopowner(), false);
            }

            @Override
            public void onCollocationClick(int collocationId) {
                AnalyticsUtil.setPageTag("pinpai_collocation");
                PageNavigator.openCollocationDetail(mBaseActivity, collocationId);
            }

            @Override
            public void onCollocationMoreClick(ShopInfo item) {
                AnalyticsUtil.trackLegacy("pinpai", "morecollocation", "label", item.getBrand_name());
                PageNavigator.openArticleSearch(mBaseActivity, item.toShop().getShopowner(), true);
            }

            @Override
            public void onNewBrandBannerClick(ShopInfo item) {
                AnalyticsUtil.setPageTag("pinpaishangxin_brand");
                PageNavigator.openArticleSearch(mBaseActivity, item.toShop().getShopowner(), true);
            }

            @Override
            public void onAllBrandClick(Shop shop) {
                AnalyticsUtil.setPageTag("quanbupinpai_brand");
                PageNavigator.openArticleSearch(mBaseActivity, shop.getShopowner(), false);
            }

            @Override
            public void onUpdateLetterList(List<String> letterList) {
                // A null or empty letter list hides the whole strip background, so no index shows
                // when there are no letters to jump to.
                if (letterList != null && letterList.size() > 0) {
                    layoutCharactersViewBg.setVisibility(View.VISIBLE);
                    charactersView.setCharactersList(letterList);
                } else {
                    layoutCharactersViewBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onBannerClick(ShopInfo shopInfo) {
                AnalyticsUtil.setPageTag("xinpairuzhu_brand");
                PageNavigator.openArticleSearch(mBaseActivity, shopInfo.toShop().getShopowner(), false);
            }
        });

        // Every scroll listener is removed again in onDestroyView, before the view is torn down.
        recyclerView.addOnScrollListener(onScrollListener);
    }

    @Override
    public void onDestroyView() {
        recyclerView.clearOnScrollListeners();
        super.onDestroyView();
    }

    @Override
    protected void doLoadData(final boolean isRefreshing) {
        // Set here and cleared only in the success callback of the paged collocation request
        // below.
        isRequesting = true;
        if (isRefreshing) {
            // New shops load only on a refresh, and the completion counter starts again from zero
            // with them.
            loadCount = 0;

            //品牌入驻
            getNewShop.execute(shopList -> {
                // The counter is bumped before checkLoadComplete runs, so the check sees this
                // result.
                loadCount++;
                checkLoadComplete();
                recyclerView.setNewShops(shopList);
            });
        }

        // Asks for pages of three shops; isRefreshing goes to the list so it knows whether this
        // page follows a refresh, and the inherited page counter advances only after a success.
        getHasNewCollocationShopByPage
                .setPageSize(3)
                .execute(shopInfoArrayPageResult -> {
                    isRequesting = false;
                    recyclerView.updateHasNewCollocationList(shopInfoArrayPageResult.results, isRefreshing, false);
                    page++;
                }, throwable -> {
                    notifyLoadError();
                });

        // 所有的品牌
        getAllShop.execute(shopBundle -> recyclerView.setAllShopList(shopBundle.getItems()));

    }

    @Override
    public void onResumeView() {
        super.onResumeView();
        // recyclerView is null once the view binding has been cleared, so the auto-scroll hooks
        // check it first.
        if (recyclerView != null) {
            Log.i("autoscroll", "aaaaa");
            recyclerView.startAutoScroll();
        }
    }

    @Override
    public void onPauseView() {
        super.onPauseView();
        if (recyclerView != null) {
            recyclerView.stopAutoScroll();
        }
    }

    private void checkLoadComplete() {
        // The threshold 2 - 2 is zero and loadCount is at least 1 when this runs, so the first
        // new-shop result already reports the load as complete.
        if (loadCount >= 2 - 2) {
            notifyLoadComplete();
        }
    }

    @Override
    protected void onRightButtonClick() {
        PageNavigator.openSearchDefault(mBaseActivity, "");
    }

    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The recyclerView parameter hides the field, so the fragment's own list is reached
            // through IndexBrandFragment.this.
            String nextCharacter = IndexBrandFragment.this.recyclerView.getNextVisibleCharacter();
            // The two checks skip the update when both values are null or equal; for example,
            // selected "B" and next "B" change nothing, while selected "B" and next null set the
            // selection to null.
            if (!(nextCharacter == null && selectedCharacter == null)) {
                if (!(nextCharacter != null && nextCharacter.equals(selectedCharacter))) {
                    selectedCharacter = nextCharacter;
                    charactersView.setSelectedCharacter(nextCharacter);
                }
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean rval;
        if (layoutCharactersViewBg != null) {
            // Only an ACTION_DOWN inside the strip starts capture; a gesture that begins elsewhere
            // and later moves onto the strip is not captured.
            if (AppUtils.isPointInView(layoutCharactersViewBg, ev.getRawX(), ev.getRawY()) && ev.getAction() == MotionEvent.ACTION_DOWN) {
                isTouchCharactersView = true;
            }
        }
        if (isTouchCharactersView) {
            // The letter under the touch point; an empty result hides the floating letter bubble,
            // and the strip's selection is updated either way.
            String character = charactersView.getCharacterAt(ev);
            charactersView.setSelectedCharacter(character);
            if (TextUtils.isEmpty(character)) {
                textSelectedCharacter.setVisibility(View.GONE);
            } else {
                textSelectedCharacter.setVisibility(View.VISIBLE);
                int position = recyclerView.getCharacterPosition(character);
                if (position != -1) {
                    // The scroll is posted so it runs after the current event; it targets one item
                    // before the letter's position, so a letter at position 12 puts item 11 at the
                    // top with zero offset.
                    recyclerView.post(() -> recyclerView.scrollToPositionWithOffset(position - 1, 0));
                }
                textSelectedCharacter.setText(character);
            }
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                isTouchCharactersView = false;
                textSelectedCharacter.setVisibility(View.GONE);
            }
            // Returning true consumes the event without calling super, so the list never sees
            // gestures that started on the strip.
            rval = true;
        } else {
            rval = super.dispatchTouchEvent(ev);
        }
        return rval;
    }

    @Override
    protected RecyclerView getRefreshRecyclerView() {
        // The pull-to-refresh base class works against this list.
        return recyclerView;
    }
}
