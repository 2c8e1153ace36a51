/*
 * A RecyclerView that sets itself up with a vertical linear layout and its own comment adapter.
 * Its public methods pass the listener and data changes straight to that adapter.
 */
package com.zennevel.fittingroom.ui.topic;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.zennevel.fittingroom.domain.model.jarvis.Reply;

import java.util.List;

public class ArticleH5CommentRecyclerView extends RecyclerView {

    ArticleH5CommentAdapter adapter;

    public ArticleH5CommentRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The adapter is created here and never replaced, so every forwarding method below works
        // on this one instance.
        adapter = new ArticleH5CommentAdapter(context);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(adapter);
    }

    public void setOnArticalH5CommentClickListenerManager(ArticleH5CommentAdapter.OnArticalH5CommentClickListenerManager onArticalH5CommentClickListenerManager) {
        adapter.setOnArticalH5CommentClickListenerManager(onArticalH5CommentClickListenerManager);
    }


    /**
     * Appends a page of replies and sets whether the footer offers more.
     */
    public void updateData(List<Reply> replyList, boolean hasmore) {
        adapter.updateData(replyList, hasmore);
    }

    /**
     * Puts the reply at the top of the list.
     */
    public void addReply(Reply reply) {
        adapter.addReply(reply);
    }

    /**
     * Drops the first reply whose id matches.
     */
    public void removeReply(String id) {
        adapter.removeReply(id);
    }
}
