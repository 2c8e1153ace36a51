/*
 * Hosts the discovery feed as a two-column vertical staggered grid and forwards every data and
 * control call to a DiscoveryAdapter. setAdapter must run before any other public method. It
 * stores the adapter those methods delegate to, and it installs the layout manager, spacing
 * decoration and scroll listener. GridSpacingItemDecoration asks the adapter which positions are
 * cards and gives spacing only to those.
 */
package com.zennevel.fittingroom.ui.discovery;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.Category;
import com.zennevel.fittingroom.domain.model.collocation.ShopInfo;
import com.zennevel.fittingroom.domain.model.jarvis.Advertisement;
import com.zennevel.fittingroom.domain.model.jarvis.HotSearchWord;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;

import java.util.List;

public class DiscoveryRecyclerView extends RecyclerView {

    /**
     * Null until setAdapter runs. Every public method below dereferences it.
     */
    private DiscoveryAdapter adapter;

    public DiscoveryRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initConfig(AccountUseCase2 getCurrentAccount) {
        adapter.initConfig(getCurrentAccount);
    }

    /**
     * Each call runs init, so calling it twice adds the decoration and the scroll listener twice.
     */
    public void setAdapter(DiscoveryAdapter adapter) {
        this.adapter = adapter;
        init();
        // init runs first, so the layout manager and decoration already exist when the adapter is
        // attached.
        super.setAdapter(adapter);
    }

    private void init() {
        setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The gap is 10 dp converted to pixels for this screen.
        addItemDecoration(new GridSpacingItemDecoration(2, AppUtils.dpToPx(getContext(), 10.0F)));
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // resizing itself.
        setHasFixedSize(true);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Clears any view animation on the list whenever the scroll state changes.
                recyclerView.clearAnimation();

            }
        });
    }

    public void startAutoScroll() {
        adapter.startAutoScroll();
    }

    public void stopAutoScroll() {
        adapter.stopAutoScroll();
    }

    public void setHeadData(List<ArticleBanner> articleBanners) {
        adapter.setHeadData(articleBanners);
    }

    public void setHeadData(Advertisement advertisement) {
        adapter.setHeadData(advertisement);
    }

    public void setIndexItemClickListenerManager(DiscoveryAdapter.DiscoveryItemClickListenerManager indexItemClickListenerManager) {
        adapter.setDiscoveryItemClickListenerManager(indexItemClickListenerManager);
    }

    public void updateHeadLikeStatus(OnArticleLikeChangeEvent event) {
        adapter.updateHeadLikeStatus(event);
    }

    public void setSuperStarCollocationIds(List<Integer> collocationIds) {
        adapter.setSuperStarCollocationIds(collocationIds);
    }

    public void setZhuanTiBannerList(List<ArticleBanner> zhuanTiBannerList) {
        adapter.setZhuanTiArticleList(zhuanTiBannerList);
    }

    public void setNewShopList(List<ShopInfo> shopInfos) {
        adapter.setShopInfoList(shopInfos);
    }

    public void setHotCategory(List<Category> hotCategory) {
        adapter.setHotCategory(hotCategory);
    }

    public void setRecUnlocked(boolean unlocked) {
        adapter.setRecUnlocked(unlocked);
    }

    public void setPopularElement(List<HotSearchWord> hotSearchWords) {
        adapter.setPopularElement(hotSearchWords);
    }

    public void setRecommendTips(String tips) {
        adapter.setRecommendTips(tips);
    }

    public int getHotCategoryPosition() {
        return adapter.getHotCategoryPosition();
    }

    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        private int spacing;
        private int spanCount;

        public GridSpacingItemDecoration(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position

            // Span index 0 or 1 from the staggered layout params. This cast relies on the
            // StaggeredGridLayoutManager installed in init.
            int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();

            if (adapter.isCardItem(position)) {
                // Spacing is split so that outer edges get the full gap and the two inner sides
                // share one gap. With spacing 30 and 2 spans, column 0 gets left 30 and right 15,
                // and column 1 gets left 15 and right 30.
                outRect.left = spacing - column * spacing / spanCount;
                outRect.right = (column + 1) * spacing / spanCount;

                // Only the first spanCount positions get top spacing. Lower rows are separated by
                // the bottom spacing of the row above.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Positions the adapter does not report as cards get no offsets and sit edge to
                // edge.
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }


}
