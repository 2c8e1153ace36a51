/*
 * A RecyclerView that sets up its own vertical list and comment adapter when it is created. Each
 * of its public methods passes its call straight through to that adapter.
 */
package com.zennevel.fittingroom.ui.index;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zennevel.fittingroom.domain.model.banner.ArticleBanner;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;

import java.util.List;

public class ArticleCommentRecyclerView extends RecyclerView {

    ArticalCommentAdapter adapter;

    public ArticleCommentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        // This is the only constructor, and it takes the attributes that layout inflation
        // supplies. The adapter is built first so that the delegating methods always have one.
        super(context, attrs);
        adapter = new ArticalCommentAdapter(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setOnArticalCommentClickListenerManager(ArticalCommentAdapter.OnArticalCommentClickListenerManager listenerManager) {
        adapter.setOnArticalCommentClickListenerManager(listenerManager);
    }

    public void addComment(Reply reply) {
        adapter.addComment(reply);
    }

    /**
     * All four arguments go to the adapter unchanged; the adapter decides what needCleanAll,
     * hasMore and count do to the list.
     */
    public void updateComments(List<Reply> replyList, boolean needCleanAll, boolean hasMore, int count) {
        adapter.updateComments(replyList, needCleanAll, hasMore, count);
    }

    public void setArticleBanner(ArticleBanner articleBanner) {
        adapter.setArticleBanner(articleBanner);
    }
}
