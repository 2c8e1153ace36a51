/*
 * A RecyclerView that builds its own IndexAdapter and lays it out on a six-column grid, asking the
 * adapter how many columns each position spans. Every public method only forwards to the adapter:
 * data setters, like and comment-count updates, interactor setup and banner auto-scroll. A spacing
 * decoration adds horizontal gaps only to items the adapter reports as collocations. The other
 * items get no spacing.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.fittingroom.domain.interactor.account.GetCurrentAccount;
import com.zennevel.fittingroom.domain.interactor.collocation.GetCollocationSku;
import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.collocation.CollocationSku;
import com.zennevel.fittingroom.interactor.SynthesizeBitmap;
import com.zennevel.fittingroom.util.CommonUtils;

import java.util.List;

public class IndexRecyclerView extends RecyclerView {


    /**
     * Created in the constructor and never replaced, so every forwarding method can use it without
     * a null check.
     */
    private IndexAdapter adapter;

    public IndexRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        adapter = new IndexAdapter(context);
        // With six columns, an item spanning 6 fills a row, one spanning 3 takes half and one
        // spanning 2 takes a third.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        setLayoutManager(layoutManager);
        addItemDecoration(new GridSpaceDecoration());
        setAdapter(adapter);
    }


    public void initConfig(GetCollocationSku getCollocationSku,
                           SynthesizeBitmap synthesizeBitmap,
                           GetCurrentAccount getCurrentAccount) {
        adapter.initConfig(getCollocationSku, synthesizeBitmap, getCurrentAccount);
    }

    public void startAutoScroll() {
        adapter.startAutoScroll();
    }

    public void stopAutoScroll() {
        adapter.stopAutoScroll();
    }

    public void setHeadData(List<ArticleBanner> articleBannerList) {
        adapter.setHeadData(articleBannerList);
    }

    public void setIndexItemClickListenerManager(IndexAdapter.IndexItemClickListenerManager indexItemClickListenerManager){
        adapter.setIndexItemClickListenerManager(indexItemClickListenerManager);
    }

    public void updateHeadLikeStatus(OnArticleLikeChangeEvent onArticleLikeChangeEvent){
        adapter.updateHeadLikeStatus(onArticleLikeChangeEvent);
    }


    public void updateLikeStatus(OnArticleLikeChangeEvent onArticleLikeChangeEvent){
        adapter.updateLikeStatus(onArticleLikeChangeEvent);
    }

    public void updateCommentCount(OnCommentCountChangeEvent onCommentCountChangeEvent){
        adapter.updateCommentCount(onCommentCountChangeEvent);
    }


    public void setSuperStarCollocationSkus(List<CollocationSku> superStarCollocationSkus) {
        adapter.setSuperStarCollocationSkus(superStarCollocationSkus);
    }

    public void setZhuanTiBannerList(List<ArticleBanner> zhuanTiBannerList) {
        adapter.setZhuanTiArticleList(zhuanTiBannerList);
    }

    public void setPinPaiBannerList(List<ArticleBanner> pinPaiBannerList) {
        adapter.setPinPaiArticleList(pinPaiBannerList);
    }

    public void setIndexSkuIds(List<Integer> indexSkuIds) {
        adapter.setIndexSkuIds(indexSkuIds);
    }

    /**
     * Forces every item to rebind, for use after several setters have changed the adapter's data.
     */
    public void notifyData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Spreads a fixed gap over collocation cells so outer edges and gaps between cells come out
     * about the same size.
     */
    private class GridSpaceDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        {
            // Instance initializer: runs when the decoration is created in the constructor, using
            // the outer view's context to turn 10dp into pixels.
            spacing = CommonUtils.dp2px(getContext(), 10);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            int position = parent.getChildAdapterPosition(view);
            if (adapter.isCollocation(position)) {
                int column = adapter.getDataPosition(position);
                int spanCount = adapter.getDataColumnCount(position);
                outRect.top = 0;
                outRect.bottom = 0;
                // With 30 px spacing and spanCount 2, column 0 gets left 30 and right 15 and
                // column 1 gets left 15 and right 30, so the middle gap is 15 + 15 = 30. With
                // spanCount 3 the middle column gets 20 on each side. Integer division can make
                // results differ by a pixel.
                outRect.left = spacing - spacing * column / spanCount;
                outRect.right = spacing * (column + 1) / spanCount;
            } else {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }
}
