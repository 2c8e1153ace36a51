/*
 * A RecyclerView that creates and owns a CommentListAdapter and forwards every data and listener
 * call to it. Its only constructor takes an AttributeSet, which is the form used when the view is
 * inflated from layout XML. The adapter and a smooth-scrolling linear layout manager are set up
 * there, so the other methods work right after inflation.
 */
package com.zennevel.fittingroom.ui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zennevel.fittingroom.domain.model.banner.Article;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;
import com.zennevel.fittingroom.widget.LinearLayoutManagerWithSmoothScroller;

import java.util.List;

/**
 * Exposes list operations by reply id and reply object, so callers never touch the adapter
 * directly.
 */
public class CommentListRecyclerView extends RecyclerView {

    /**
     * Created once in the constructor and never replaced; every public method forwards to it.
     */
    CommentListAdapter adapter;

    public CommentListRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        adapter = new CommentListAdapter(context);
        setLayoutManager(new LinearLayoutManagerWithSmoothScroller(context));
        setAdapter(adapter);
    }

    public void setOnArticalCommentClickListenerManager(CommentListAdapter.OnArticalCommentClickListenerManager listener) {
        adapter.setOnArticalCommentClickListenerManager(listener);
    }

    public void addComment(Reply comment) {
        adapter.addComment(comment);
    }

    public void updateComments(List<Reply> comments, boolean refresh, boolean canLoadMore, int count) {
        adapter.updateComments(comments, refresh, canLoadMore, count);
    }

    public void setArticleBanner(Article article) {
        adapter.setArticle(article);
    }

    public void removeReply(String replyId) {
        adapter.removeReply(replyId);
    }

    public void setReplyType(int replyType) {
        adapter.setReplyType(replyType);
    }
}
