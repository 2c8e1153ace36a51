package com.zennevel.fittingroom.ui.collocationarticle;

import com.zennevel.fittingroom.domain.model.collocation.CollocationArticle;
import com.zennevel.fittingroom.domain.model.jarvis.PageResult;
import com.zennevel.fittingroom.domain.model.jarvis.Reply;

/**
 * The collocation article page and its presenter: the presenter loads the article, its replies
 * and like state, sends likes and replies, and calls the page back with the results.
 */
public interface ArticleDetailContract {
    interface ArticleDetailView {
        void showArticle(CollocationArticle collocationArticle);

        /**
         * The hint for the reply box.
         */
        void showTip(String tip);

        void showReplyPage(PageResult<Reply> pageResult, boolean reload);

        void addReply(Reply reply);

        /**
         * post is true when the change comes from this user's own like or unlike.
         */
        void showLiked(int likeCount, boolean post);

        void showUnliked(int likeCount, boolean post);

        void resetInput(String hint);

        void onLoginRequired();
    }
}
