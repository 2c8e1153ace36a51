/*
 * Shows expert-detail content in a two-column grid whose cells come from an ExpertDetailAdapter
 * created with the view. Every public method forwards to that adapter, so callers update the
 * article, comments, history, like state and follow state through this view. A span-size lookup
 * and a spacing decoration both ask the adapter about each adapter position.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.zennevel.baselibrary.analytics.AppUtils;
import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.domain.usecase2.AccountUseCase2;
import com.zennevel.fittingroom.domain.usecase3.GetCollocationSkuDetail;
import com.zennevel.fittingroom.domain.feed.FollowUser;
import com.zennevel.fittingroom.domain.feed.FollowUser2;
import com.zennevel.fittingroom.event.OnArticleLikeChangeEvent;
import com.zennevel.fittingroom.interactor.LayeredImageInteractor;

import java.util.List;

public class ExpertDetailRecyclerView extends RecyclerView {

    ExpertDetailAdapter adapter;


    /**
     * Only the constructor taking an AttributeSet exists, matching inflation from a layout. The
     * adapter is created first because the span lookup and the decoration read it.
     */
    public ExpertDetailRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new ExpertDetailAdapter(context);

        // Two spans per row. An item whose adapter span size is 2 fills the row, and one with 1
        // takes one column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getSpanSize(position);
            }
        });
        setLayoutManager(gridLayoutManager);

        addItemDecoration(new GridSpaceDecoration());

        setAdapter(adapter);
    }


    public void initConfig(GetCollocationSkuDetail getCollocationSkuDetail, LayeredImageInteractor layeredImageInteractor, AccountUseCase2 getCurrentAccount, FollowUser postFollow, FollowUser2 postUnFollow) {
        adapter.initConfig(getCollocationSkuDetail, layeredImageInteractor, getCurrentAccount, postFollow, postUnFollow);
    }

    public void updateArticle(Article article) {
        adapter.updateTop(article);
    }

    public void updateCommentList(List<Reply> replyList, boolean success, boolean isFirstPage, int currentReplyPage) {
        adapter.updateComment(replyList, success, isFirstPage, currentReplyPage);
    }

    public void addComment(Reply reply) {
        adapter.addComment(reply);
    }


    public void setExpertDetailItemClickManager(ExpertDetailAdapter.ExpertDetailItemClickManager articleDetailItemClickManager) {
        adapter.setExpertDetailItemClickManager(articleDetailItemClickManager);
    }


    public void updateHistory(List<Article> list) {
        adapter.updateHistory(list);
    }

    public void updateLikeStatus(OnArticleLikeChangeEvent event) {
        adapter.updateLikeStatus(event);
    }

    public void removeReply(String replyId) {
        adapter.removeReply(replyId);
    }

    /**
     * Rebinds every row, because a follow change is not tied to one known position.
     */
    public void updateConcernStatus() {
        adapter.notifyDataSetChanged();
    }


    /**
     * Inner class so it can reach the outer view's adapter and context.
     */
    private class GridSpaceDecoration extends ItemDecoration {
        private int spacing;

        GridSpaceDecoration() {
            // Converted once when the decoration is built, not on every layout pass.
            spacing = AppUtils.dpToPx(getContext(), 10.0f);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Only collocation cells get horizontal spacing. Every other item gets zero offsets on
            // all sides.
            if (adapter.isCollocation(position)) {
                // The adapter's data position is used as the column index, and getDataColumnCount
                // as the column count. That count must be nonzero, since it is a divisor.
                int column = adapter.getDataPosition(position);
                int columns = adapter.getDataColumnCount(position);
                outRect.top = 0;
                outRect.bottom = 0;
                // With spacing 30 and 2 columns, column 0 gets left 30 and right 15, and column 1
                // gets left 15 and right 30. Each outer edge gets the full spacing, and the two
                // insets meeting in the middle add up to one spacing. Integer division can drop a
                // remainder pixel.
                outRect.left = spacing - (column * spacing / columns);
                outRect.right = ((column + 1) * spacing) / columns;
            } else {
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        }
    }
}
